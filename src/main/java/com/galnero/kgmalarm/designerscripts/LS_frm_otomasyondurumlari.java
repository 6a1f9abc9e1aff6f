/*
 * Positions a background, a header band with firmalbl, two status views under the header, and a
 * bottom row with a third view laid over its middle. All values are fractions of width and height.
 * Some views get only some of their four bounds set, so their other bounds keep whatever they held
 * before this call. A name missing from the map throws a NullPointerException.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_otomasyondurumlari {

    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
					// No top is set for imageview1, so its top stays at its previous value while
					// its width and height become the full area.
					views.get("imageview1").vw.setLeft((int)(0d * width));
					views.get("imageview1").vw.setWidth((int)((1d / 1d) * width));
					views.get("imageview1").vw.setHeight((int)((1d / 1d) * height));
			
					views.get("imageview2").vw.setTop((int)((0.03d / 1d) * height));
					views.get("imageview2").vw.setLeft((int)(0d * width));
					views.get("imageview2").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("imageview2").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("firmalbl").vw.setTop((int)((0.04d / 1d) * height));
					views.get("firmalbl").vw.setLeft((int)((0.14d / 1d) * width));
					views.get("firmalbl").vw.setHeight((int)((0.08d / 1d) * height));
					views.get("firmalbl").vw.setWidth((int)((0.82d / 1d) * width));
			
					// sistemdurumu gets a top, width and left but no height, so its height keeps
					// its previous value. Height 1000 puts its top at 135.
					views.get("sistemdurumu").vw.setTop((int)((0.135d / 1d) * height));
					views.get("sistemdurumu").vw.setWidth((int)((1d / 1d) * width));
					views.get("sistemdurumu").vw.setLeft((int)(0d * width));
			
					// alarmdurumu spans 0.16 to 0.26 of height. If sistemdurumu's unchanged height
					// exceeds 0.025 of height, the two views overlap.
					views.get("alarmdurumu").vw.setTop((int)((0.16d / 1d) * height));
					views.get("alarmdurumu").vw.setLeft((int)((0d / 1d) * width));
					views.get("alarmdurumu").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("alarmdurumu").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
					// imageview3 spans 0.35 to 0.65 of width at the bottom row's top and height,
					// so it lies over the join between geri and yenile. Width 1000 gives 350 to
					// 650.
					views.get("imageview3").vw.setTop((int)((0.94d / 1d) * height));
					views.get("imageview3").vw.setLeft((int)((0.35d / 1d) * width));
					views.get("imageview3").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("imageview3").vw.setWidth((int)((0.3d / 1d) * width));
			
    }
}
