/*
 * Positions the views of a screen on each call to LS_general, taking nearly every size and offset
 * as a fraction of the given width and height and truncating it to int. Views are changed in place
 * through the map's vw wrappers. One left edge is computed from a width set just before it, so
 * that pair depends on order.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
    views.get("imageview1").vw.setWidth((int)((1) *width));
views.get("imageview1").vw.setHeight((int)((1) * height));
views.get("imageview1").vw.setLeft((int)((0) * width));
views.get("imageview1").vw.setTop((int)((0) * height));
views.get("imageview4").vw.setWidth((int)((0.8) *width));
views.get("imageview4").vw.setHeight((int)((0.08) * height));
views.get("imageview4").vw.setLeft((int)((0.1) * width));
views.get("imageview4").vw.setTop((int)((0.3) * height));
views.get("imageview5").vw.setWidth((int)((0.8) *width));
views.get("imageview5").vw.setHeight((int)((0.08) * height));
views.get("imageview5").vw.setLeft((int)((0.1) * width));
views.get("imageview5").vw.setTop((int)((0.4) * height));
views.get("imageview2").vw.setWidth((int)((0.8) *width));
views.get("imageview2").vw.setHeight((int)((0.09) * height));
views.get("imageview2").vw.setLeft((int)((0) * width));
views.get("imageview2").vw.setTop((int)((0.75) * height));
views.get("imageview3").vw.setWidth((int)((0.8) *width));
// imageview3's width must be set before the next line reads it back; with width 1080 it becomes
// 864, and the left below works out to 1080 - 864 = 216, while imageview2 above stays at left 0.
views.get("imageview3").vw.setHeight((int)((0.09) * height));
// right-aligned against the screen edge
views.get("imageview3").vw.setLeft((int)((1.0) * width - views.get("imageview3").vw.getWidth()));
views.get("imageview3").vw.setTop((int)((0.87) * height));
// kullanici (0.2 to 0.6) and sppart (0.6 to 0.89) share the row at 0.31, and sifre spans 0.2 to
// 0.89 at 0.41; both rows fall inside the bands of imageview4 and imageview5.
views.get("kullanici").vw.setWidth((int)((0.4) *width));
views.get("kullanici").vw.setHeight((int)((0.06) * height));
views.get("kullanici").vw.setLeft((int)((0.2) * width));
views.get("kullanici").vw.setTop((int)((0.31) * height));
views.get("sppart").vw.setWidth((int)((0.29) *width));
views.get("sppart").vw.setHeight((int)((0.06) * height));
views.get("sppart").vw.setLeft((int)((0.6) * width));
views.get("sppart").vw.setTop((int)((0.31) * height));
views.get("sifre").vw.setWidth((int)((0.69) *width));
views.get("sifre").vw.setHeight((int)((0.06) * height));
views.get("sifre").vw.setLeft((int)((0.2) * width));
views.get("sifre").vw.setTop((int)((0.41) * height));
views.get("giris").vw.setWidth((int)((0.8) *width));
views.get("giris").vw.setHeight((int)((0.08) * height));
views.get("giris").vw.setLeft((int)((0.1) * width));
views.get("giris").vw.setTop((int)((0.53) * height));
// hatirla and bayi sit side by side on the same row at 0.62, bayi on the left and hatirla on the
// right, together spanning 0.1 to 0.9 like giris above.
views.get("hatirla").vw.setWidth((int)((0.4) *width));
views.get("hatirla").vw.setHeight((int)((0.08) * height));
views.get("hatirla").vw.setLeft((int)((0.5) * width));
views.get("hatirla").vw.setTop((int)((0.62) * height));
views.get("bayi").vw.setWidth((int)((0.4) *width));
views.get("bayi").vw.setHeight((int)((0.08) * height));
views.get("bayi").vw.setLeft((int)((0.1) * width));
views.get("bayi").vw.setTop((int)((0.62) * height));
  
}
}
