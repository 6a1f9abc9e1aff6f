/*
 * Positions the named views of a screen as percentages of the given width and height. The layout
 * has a full-size background image, three tabs across the top tenth, two full-width 5% strips, a
 * two-column grid of ten 12%-tall buttons and a bottom bar split in half. Each product is cast to
 * int, which truncates, so sizes round down. LinkedHashMap.get returns null for an absent key, so
 * every name used here must be in the map or the call throws NullPointerException.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_abonebilgileri {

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
// Chaining off the first tab makes the tabs abut in pixels, so this must run after the first tab
// is set. With width 1080, 33.3% gives 359.64, cast to 359, so this tab starts at 0 + 359 = 359.
views.get("servisler_musteriler").vw.setLeft((int)((views.get("musteriler_musteriler").vw.getLeft())+(views.get("musteriler_musteriler").vw.getWidth())));
views.get("servisler_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("servisler_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("bayisinyalleri_musteriler").vw.setTop((int)((0d / 100 * height)));
// Continuing the example, this tab starts at 359 + 359 = 718 and ends at 1077, so three truncated
// 33.3% widths leave 3 pixels uncovered at the right of a 1080-wide screen.
views.get("bayisinyalleri_musteriler").vw.setLeft((int)((views.get("servisler_musteriler").vw.getLeft())+(views.get("servisler_musteriler").vw.getWidth())));
views.get("bayisinyalleri_musteriler").vw.setHeight((int)((10d / 100 * height)));
views.get("bayisinyalleri_musteriler").vw.setWidth((int)((33.3d / 100 * width)));
views.get("madi").vw.setTop((int)((10d / 100 * height)));
views.get("madi").vw.setLeft((int)((0d / 100 * width)));
views.get("madi").vw.setHeight((int)((5d / 100 * height)));
views.get("madi").vw.setWidth((int)((100d / 100 * width)));
// firmalbl gets exactly the same rectangle as madi, 10% to 15% of height across the full width.
views.get("firmalbl").vw.setTop((int)((10d / 100 * height)));
views.get("firmalbl").vw.setLeft((int)((0d / 100 * width)));
views.get("firmalbl").vw.setHeight((int)((5d / 100 * height)));
views.get("firmalbl").vw.setWidth((int)((100d / 100 * width)));
// The grid has a left column at 12% and a right column at 56%, each 32% wide, which leaves 12%
// margins and a 12% gutter. Rows start at 20, 34, 48, 62 and 76 percent and are each 12% tall, so
// 2% separates them. With height 1920 this row has top 384 and height 230 (230.4 truncated), and
// the next row starts at 652, leaving a 38-pixel gap.
views.get("mkarti").vw.setTop((int)((20d / 100 * height)));
views.get("mkarti").vw.setLeft((int)((12d / 100 * width)));
views.get("mkarti").vw.setHeight((int)((12d / 100 * height)));
views.get("mkarti").vw.setWidth((int)((32d / 100 * width)));
views.get("firmayet").vw.setTop((int)((20d / 100 * height)));
views.get("firmayet").vw.setLeft((int)((56d / 100 * width)));
views.get("firmayet").vw.setHeight((int)((12d / 100 * height)));
views.get("firmayet").vw.setWidth((int)((32d / 100 * width)));
views.get("sistemkul").vw.setTop((int)((34d / 100 * height)));
views.get("sistemkul").vw.setLeft((int)((12d / 100 * width)));
views.get("sistemkul").vw.setHeight((int)((12d / 100 * height)));
views.get("sistemkul").vw.setWidth((int)((32d / 100 * width)));
views.get("haberver").vw.setTop((int)((34d / 100 * height)));
views.get("haberver").vw.setLeft((int)((56d / 100 * width)));
views.get("haberver").vw.setHeight((int)((12d / 100 * height)));
views.get("haberver").vw.setWidth((int)((32d / 100 * width)));
views.get("eskisinyaller").vw.setTop((int)((48d / 100 * height)));
views.get("eskisinyaller").vw.setLeft((int)((12d / 100 * width)));
views.get("eskisinyaller").vw.setHeight((int)((12d / 100 * height)));
views.get("eskisinyaller").vw.setWidth((int)((32d / 100 * width)));
views.get("bolgeler").vw.setTop((int)((48d / 100 * height)));
views.get("bolgeler").vw.setLeft((int)((56d / 100 * width)));
views.get("bolgeler").vw.setHeight((int)((12d / 100 * height)));
views.get("bolgeler").vw.setWidth((int)((32d / 100 * width)));
views.get("aciliskapanis").vw.setTop((int)((62d / 100 * height)));
views.get("aciliskapanis").vw.setLeft((int)((12d / 100 * width)));
views.get("aciliskapanis").vw.setHeight((int)((12d / 100 * height)));
views.get("aciliskapanis").vw.setWidth((int)((32d / 100 * width)));
// This cell is set before ekbilgiler in the row above it. Order among grid cells has no effect
// because no statement reads their positions.
views.get("isidegeri").vw.setTop((int)((76d / 100 * height)));
views.get("isidegeri").vw.setLeft((int)((56d / 100 * width)));
views.get("isidegeri").vw.setHeight((int)((12d / 100 * height)));
views.get("isidegeri").vw.setWidth((int)((32d / 100 * width)));
views.get("ekbilgiler").vw.setTop((int)((62d / 100 * height)));
views.get("ekbilgiler").vw.setLeft((int)((56d / 100 * width)));
views.get("ekbilgiler").vw.setHeight((int)((12d / 100 * height)));
views.get("ekbilgiler").vw.setWidth((int)((32d / 100 * width)));
views.get("otomasyondurumlari").vw.setTop((int)((76d / 100 * height)));
views.get("otomasyondurumlari").vw.setLeft((int)((12d / 100 * width)));
views.get("otomasyondurumlari").vw.setHeight((int)((12d / 100 * height)));
views.get("otomasyondurumlari").vw.setWidth((int)((32d / 100 * width)));
// The bottom bar runs from 94% to 100% of height, and geri and yenile each take one 50% half.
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
