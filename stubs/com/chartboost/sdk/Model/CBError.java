// Stand-in for Chartboost's error types (Chartboost SDK).
package com.chartboost.sdk.Model;

public class CBError {

	public enum CBImpressionError {
		/**
		 * The real SDK's enum has more values than INTERNAL.
		 */
		INTERNAL
	}

	public enum CBClickError {
		INTERNAL
	}
}
