/*
 * Lays out a screen with a full-size background, three tabs across the top 10%, two full-width 5%
 * strips and a two-button bottom bar. Percentages of width and height are converted to int pixels
 * by truncation. Every name must be present in the map, since get returns null for a missing key.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_aboneservisleri {

    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)((0)));
views.get("imageview1").vw.setLeft((int)((0)));
views.get("imageview1").vw.setHeight((int)((100d / 100 * height)));
views.get("imageview1").vw.setWidth((int)((100d / 100 * width)));
views.get("musteriler_musteriler").vw.setTop((int)((0d / 100 * height)));
views.get("musteriler_musteriler").vw.setLeft((int)((0d / 100 * width)));
views.get("musteriler_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("musteriler_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("servisler_musteriler").vw.setTop((int)((0d / 100 * height)));
// Each later tab starts at the previous tab's computed left plus width, so this must follow the
// first tab's statements. With width 720, 33.3% is 239.76, truncated to 239, which gives lefts of
// 0, 239 and 478.
views.get("servisler_musteriler").vw.setLeft((int)((views.get("musteriler_musteriler").vw.getLeft())+(views.get("musteriler_musteriler").vw.getWidth())));
views.get("servisler_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("servisler_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("bayisinyalleri_musteriler").vw.setTop((int)((0d / 100 * height)));
views.get("bayisinyalleri_musteriler").vw.setLeft((int)((views.get("servisler_musteriler").vw.getLeft())+(views.get("servisler_musteriler").vw.getWidth())));
views.get("bayisinyalleri_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("bayisinyalleri_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("madi").vw.setTop((int)((11d / 100 * height)));
views.get("madi").vw.setLeft((int)((0d / 100 * width)));
views.get("madi").vw.setHeight((int)((5d / 100 * height)));
views.get("madi").vw.setWidth((int)((100d / 100 * width)));
// madi and firmalbl get the same rectangle, 11% to 16% of height across the full width, which
// starts 1% below the tabs.
views.get("firmalbl").vw.setTop((int)((11d / 100 * height)));
views.get("firmalbl").vw.setLeft((int)((0d / 100 * width)));
views.get("firmalbl").vw.setHeight((int)((5d / 100 * height)));
views.get("firmalbl").vw.setWidth((int)((100d / 100 * width)));
views.get("geri").vw.setTop((int)((94d / 100 * height)));
views.get("geri").vw.setLeft((int)((0d / 100 * width)));
views.get("geri").vw.setHeight((int)((6d / 100 * height)));
views.get("geri").vw.setWidth((int)((50d / 100 * width)));
views.get("yenile").vw.setTop((int)((94d / 100 * height)));
views.get("yenile").vw.setLeft((int)((50d / 100 * width)));
views.get("yenile").vw.setHeight((int)((6d / 100 * height)));
views.get("yenile").vw.setWidth((int)((50d / 100 * width)));
	}
}
