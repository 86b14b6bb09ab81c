/*
 * Callback that receives RateDialog's ACTION_CANCEL, ACTION_NEEDWORK or ACTION_RATE code.
 */
package com.lorbemex.rate;

public interface RateListener {
	public void onRateAction(final int rateValue);
}
