/*
 * Arranges a screen with a full-size background, three chained tabs across the top 10% and a
 * 15%-tall panel from 11% to 26%. The panel holds a centered label, a larger centered area and a
 * small image at its right, and a three-button bar runs along the bottom. Percentages of width and
 * height are truncated to int pixels. Every name must exist in the map because get returns null
 * for an absent key.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_abonesinyalleri {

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
// Tab lefts come from the previous tab's left plus width, so the tabs must be set in this order.
// With width 1080, each tab is 359 wide and they start at 0, 359 and 718.
views.get("servisler_musteriler").vw.setLeft((int)((views.get("musteriler_musteriler").vw.getLeft())+(views.get("musteriler_musteriler").vw.getWidth())));
views.get("servisler_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("servisler_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("bayisinyalleri_musteriler").vw.setTop((int)((0d / 100 * height)));
views.get("bayisinyalleri_musteriler").vw.setLeft((int)((views.get("servisler_musteriler").vw.getLeft())+(views.get("servisler_musteriler").vw.getWidth())));
views.get("bayisinyalleri_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("bayisinyalleri_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("sistemdurumu").vw.setTop((int)((11d / 100 * height)));
views.get("sistemdurumu").vw.setLeft((int)((0d / 100 * width)));
views.get("sistemdurumu").vw.setHeight((int)((15d / 100 * height)));
views.get("sistemdurumu").vw.setWidth((int)((100d / 100 * width)));
// firmalbl covers 11%–16% and alarmdurumu 16%–26%, so together they fill the height of
// sistemdurumu. Both are centered, at 10%–90% and 25%–75% of width.
views.get("firmalbl").vw.setTop((int)((11d / 100 * height)));
views.get("firmalbl").vw.setLeft((int)((10d / 100 * width)));
views.get("firmalbl").vw.setHeight((int)((5d / 100 * height)));
views.get("firmalbl").vw.setWidth((int)((80d / 100 * width)));
views.get("alarmdurumu").vw.setTop((int)((16d / 100 * height)));
views.get("alarmdurumu").vw.setLeft((int)((25d / 100 * width)));
views.get("alarmdurumu").vw.setHeight((int)((10d / 100 * height)));
views.get("alarmdurumu").vw.setWidth((int)((50d / 100 * width)));
// The bottom row holds geri at 0%–35%, takipet at 36%–64% and yenile at 66%–100%, so gaps of 1%
// and 2% separate them.
views.get("geri").vw.setTop((int)((94d / 100 * height)));
views.get("geri").vw.setLeft((int)((0d / 100 * width)));
views.get("geri").vw.setHeight((int)((6d / 100 * height)));
views.get("geri").vw.setWidth((int)((35d / 100 * width)));
views.get("yenile").vw.setTop((int)((94d / 100 * height)));
views.get("yenile").vw.setLeft((int)((66d / 100 * width)));
views.get("yenile").vw.setHeight((int)((6d / 100 * height)));
views.get("yenile").vw.setWidth((int)((34d / 100 * width)));
views.get("takipet").vw.setTop((int)((94d / 100 * height)));
views.get("takipet").vw.setLeft((int)((36d / 100 * width)));
views.get("takipet").vw.setHeight((int)((6d / 100 * height)));
views.get("takipet").vw.setWidth((int)((28d / 100 * width)));
// imageview2 sits at 17%–25% of height and 80%–96% of width, inside sistemdurumu and clear of
// alarmdurumu, which ends at 75%.
views.get("imageview2").vw.setTop((int)((17d / 100 * height)));
views.get("imageview2").vw.setLeft((int)((80d / 100 * width)));
views.get("imageview2").vw.setHeight((int)((8d / 100 * height)));
views.get("imageview2").vw.setWidth((int)((16d / 100 * width)));
	}
}
