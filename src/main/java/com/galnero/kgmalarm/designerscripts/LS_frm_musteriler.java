/*
 * Builds a list screen: three chained tabs across the top, a search row under them, a row of three
 * buttons above the bottom, and geri and yenile at the very bottom. Sizes come from width and
 * height, except for the second and third tabs' left edges, which are read back from the tab set
 * just before. The tab statements therefore depend on their order. A view name missing from the
 * map makes get return null and throws.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_musteriler {

    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
					views.get("imageview1").vw.setTop(0);
					views.get("imageview1").vw.setLeft(0);
					views.get("imageview1").vw.setHeight((int)((1d / 1d) * height));
					views.get("imageview1").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("musteriler_musteriler").vw.setTop(0);
					views.get("musteriler_musteriler").vw.setLeft((int)(0d * width));
					views.get("musteriler_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					// Each tab is 0.333 of width, truncated. Width 720 gives 239, so the tabs sit
					// at 0, 239 and 478 and end at 717, leaving 3 pixels at the right.
					views.get("musteriler_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					// placed directly right of the previous tab
					views.get("servisler_musteriler").vw.setTop(0);
					views.get("servisler_musteriler").vw.setLeft(views.get("musteriler_musteriler").vw.getLeft() + views.get("musteriler_musteriler").vw.getWidth() + 0);
					views.get("servisler_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("servisler_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					views.get("bayisinyalleri_musteriler").vw.setTop(0);
					// The third tab's left uses the second tab's values, which must be set first.
					// Moving this statement above them would read their previous positions.
					views.get("bayisinyalleri_musteriler").vw.setLeft(views.get("servisler_musteriler").vw.getLeft() + views.get("servisler_musteriler").vw.getWidth() + 0);
					views.get("bayisinyalleri_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("bayisinyalleri_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					// ara_musteriler starts where the tabs end, at 0.1 of height, and is 0.08
					// tall. Height 1000 gives 100 to 180.
					views.get("ara_musteriler").vw.setTop((int)((0.1d / 1d) * height));
					views.get("ara_musteriler").vw.setLeft((int)((0d / 1d) * width));
					views.get("ara_musteriler").vw.setHeight((int)((0.08d / 1d) * height));
					views.get("ara_musteriler").vw.setWidth((int)((1d / 1d) * width));
			
					// arama_musteriler sits 0.01 of height inside the ara_musteriler row. It spans
					// 0.66 to 0.99 of width, so width 1000 gives 660 to 990.
					views.get("arama_musteriler").vw.setTop((int)((0.11d / 1d) * height));
					views.get("arama_musteriler").vw.setLeft((int)((0.66d / 1d) * width));
					views.get("arama_musteriler").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("arama_musteriler").vw.setWidth((int)((0.33d / 1d) * width));
			
					// ed_ara_musteriler spans 0.03 to 0.65 of width, stopping 0.01 short of
					// arama_musteriler. At width 1000 that is 30 to 650, then a 10-pixel gap
					// before 660.
					views.get("ed_ara_musteriler").vw.setTop((int)((0.11d / 1d) * height));
					views.get("ed_ara_musteriler").vw.setLeft((int)((0.03d / 1d) * width));
					views.get("ed_ara_musteriler").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("ed_ara_musteriler").vw.setWidth((int)((0.62d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
					// The three buttons at 0.87 to 0.93 of height end just above geri and yenile
					// at 0.94. Height 1000 gives 870 to 930, then a 10-pixel gap.
					views.get("ekle").vw.setTop((int)((0.87d / 1d) * height));
					views.get("ekle").vw.setLeft((int)((0.33d / 1d) * width));
					views.get("ekle").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("ekle").vw.setWidth((int)((0.32d / 1d) * width));
			
					// onceki, ekle and sonraki are each 0.32 wide, at lefts 0, 0.33 and 0.68. That
					// gives 0 to 320, 330 to 650 and 680 to 1000 at width 1000.
					views.get("onceki").vw.setTop((int)((0.87d / 1d) * height));
					views.get("onceki").vw.setLeft((int)((0d / 1d) * width));
					views.get("onceki").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("onceki").vw.setWidth((int)((0.32d / 1d) * width));
			
					views.get("sonraki").vw.setTop((int)((0.87d / 1d) * height));
					views.get("sonraki").vw.setLeft((int)((0.68d / 1d) * width));
					views.get("sonraki").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("sonraki").vw.setWidth((int)((0.32d / 1d) * width));
			
    }
}
