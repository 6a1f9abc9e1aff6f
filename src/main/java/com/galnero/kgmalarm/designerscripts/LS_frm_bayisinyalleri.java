/*
 * Lays out three equal tabs across the top, a two-half bottom row, and a narrower view over the
 * middle of that row, all on a full-size background. The second and third tabs take their left
 * edge from the tab before them, so the tab statements must stay in this order. A name absent from
 * the map makes get return null, and the next call throws.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_bayisinyalleri {

    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
					views.get("imageview1").vw.setTop(0);
					views.get("imageview1").vw.setLeft(0);
					views.get("imageview1").vw.setHeight((int)((1d / 1d) * height));
					views.get("imageview1").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("musteriler_musteriler").vw.setTop(0);
					views.get("musteriler_musteriler").vw.setLeft((int)(0d * width));
					views.get("musteriler_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					// The tab width is 0.333 of width, truncated. Width 1080 gives 359, so the
					// three tabs end at 1077 and leave 3 pixels free at the right edge.
					views.get("musteriler_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					// placed directly right of the previous tab
					views.get("servisler_musteriler").vw.setTop(0);
					views.get("servisler_musteriler").vw.setLeft(views.get("musteriler_musteriler").vw.getLeft() + views.get("musteriler_musteriler").vw.getWidth() + 0);
					views.get("servisler_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("servisler_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					views.get("bayisinyalleri_musteriler").vw.setTop(0);
					// This reads servisler_musteriler's left and width, so both must already be
					// set. With width 1080 the left is 359 + 359 = 718.
					views.get("bayisinyalleri_musteriler").vw.setLeft(views.get("servisler_musteriler").vw.getLeft() + views.get("servisler_musteriler").vw.getWidth() + 0);
					views.get("bayisinyalleri_musteriler").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("bayisinyalleri_musteriler").vw.setWidth((int)((0.33299999999999996d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
					// This view spans 0.35 to 0.60 of width at the same top and height as geri and
					// yenile, so it covers the join between them. This method sets no drawing
					// order between them.
					views.get("sadecealarmlar").vw.setTop((int)((0.94d / 1d) * height));
					views.get("sadecealarmlar").vw.setLeft((int)((0.35d / 1d) * width));
					views.get("sadecealarmlar").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("sadecealarmlar").vw.setWidth((int)((0.25d / 1d) * width));
			
    }
}
