/*
 * Declares a subclass that adds nothing, so it acts exactly like GdtAdAdapter.
 */
package com.android.ads;

public class GdtAdVariant extends GdtAdAdapter {
}
