/*
 * Places the named views of a screen as percentages of width and height, cast to int with
 * truncation. The layout has a full-size background, a header strip holding firmalbl, a 15%-tall
 * search band and a two-button bottom bar. The band holds two label-and-field rows on the left and
 * a button on the right. Each name must exist in the map, since get returns null for a missing
 * key.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_aboneeskisinyal {

    public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)((0)));
views.get("imageview1").vw.setLeft((int)((0)));
views.get("imageview1").vw.setHeight((int)((100d / 100 * height)));
views.get("imageview1").vw.setWidth((int)((100d / 100 * width)));
// This strip covers the top 10%, and firmalbl sits inside it from 1% to 9%.
views.get("imageview2").vw.setTop((int)((0d / 100 * height)));
views.get("imageview2").vw.setLeft((int)((0)));
views.get("imageview2").vw.setHeight((int)((10d / 100 * height)));
views.get("imageview2").vw.setWidth((int)((100d / 100 * width)));
views.get("firmalbl").vw.setTop((int)((1d / 100 * height)));
views.get("firmalbl").vw.setLeft((int)((14d / 100 * width)));
views.get("firmalbl").vw.setHeight((int)((8d / 100 * height)));
views.get("firmalbl").vw.setWidth((int)((82d / 100 * width)));
// The band runs from 11% to 26% of height, and the views set after it sit inside it.
// arama_musteriler spans 12% to 25% at the right (66% to 98%), and the label and field rows span
// 12%–18% and 19%–25% on the left.
views.get("ara_musteriler").vw.setTop((int)((11d / 100 * height)));
views.get("ara_musteriler").vw.setLeft((int)((0d / 100 * width)));
views.get("ara_musteriler").vw.setHeight((int)((15d / 100 * height)));
views.get("ara_musteriler").vw.setWidth((int)((100d / 100 * width)));
views.get("arama_musteriler").vw.setTop((int)((12d / 100 * height)));
views.get("arama_musteriler").vw.setLeft((int)((66d / 100 * width)));
views.get("arama_musteriler").vw.setHeight((int)((13d / 100 * height)));
views.get("arama_musteriler").vw.setWidth((int)((32d / 100 * width)));
// geri and yenile each take one half of the bottom 6% of the screen.
views.get("geri").vw.setTop((int)((94d / 100 * height)));
views.get("geri").vw.setLeft((int)((0d / 100 * width)));
views.get("geri").vw.setHeight((int)((6d / 100 * height)));
views.get("geri").vw.setWidth((int)((50d / 100 * width)));
views.get("yenile").vw.setTop((int)((94d / 100 * height)));
views.get("yenile").vw.setLeft((int)((50d / 100 * width)));
views.get("yenile").vw.setHeight((int)((6d / 100 * height)));
views.get("yenile").vw.setWidth((int)((50d / 100 * width)));
views.get("label1").vw.setTop((int)((12d / 100 * height)));
views.get("label1").vw.setLeft((int)((3d / 100 * width)));
views.get("label1").vw.setHeight((int)((6d / 100 * height)));
views.get("label1").vw.setWidth((int)((25d / 100 * width)));
views.get("ed_baslangic").vw.setTop((int)((12d / 100 * height)));
// The fields start where the 3%–28% labels end and stop at 63%, leaving 3% before arama_musteriler
// at 66%.
views.get("ed_baslangic").vw.setLeft((int)((28d / 100 * width)));
views.get("ed_baslangic").vw.setHeight((int)((6d / 100 * height)));
views.get("ed_baslangic").vw.setWidth((int)((35d / 100 * width)));
views.get("label2").vw.setTop((int)((19d / 100 * height)));
views.get("label2").vw.setLeft((int)((3d / 100 * width)));
views.get("label2").vw.setHeight((int)((6d / 100 * height)));
views.get("label2").vw.setWidth((int)((25d / 100 * width)));
views.get("ed_bitis").vw.setTop((int)((19d / 100 * height)));
views.get("ed_bitis").vw.setLeft((int)((28d / 100 * width)));
views.get("ed_bitis").vw.setHeight((int)((6d / 100 * height)));
views.get("ed_bitis").vw.setWidth((int)((35d / 100 * width)));
	}
}
