/*
 * Robolectric tests that load the app's packaged resources in a simulated Android runtime and
 * check the manifest's application entry, the generated id tables, theme window flags, custom view
 * attributes and image decoding; every test reads through the one shared application Context and
 * its Resources held in the fields.
 */
package com.cyridor.Hamza1;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  Context context = RuntimeEnvironment.getApplication();
  Resources res = context.getResources();

  @Test
  public void applicationCarriesLabelIconsBannerAndPlayServicesVersion() throws Exception {
    PackageManager pm = context.getPackageManager();
    // Without GET_META_DATA the returned metaData bundle is not filled, so the version lookup
    // below would fail.
    ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    assertEquals("Hamza1", pm.getApplicationLabel(app).toString());
    assertEquals(R.mipmap.app_icon, app.icon);
    assertEquals(com.syvivel.Hamza1.R.mipmap.app_icon_round, app.roundIconRes);
    assertEquals(R.drawable.app_banner, app.banner);
    assertEquals(12451000, app.metaData.getInt("com.google.android.gms.version"));
  }

  @Test
  public void everyIdNamesItsOwnEntryAndType() throws Exception {
    // Styleable is skipped because its fields hold attribute arrays and index offsets, not
    // resource ids.
    for (Class<?> r : new Class<?>[] {R.class, com.syvivel.Hamza1.R.class})
      for (Class<?> type : r.getClasses())
        if (!type.getSimpleName().equals("styleable"))
          for (Field f : type.getFields()) {
            // Dots in entry names become underscores in field names, so "Theme.IAPTheme" must
            // match the field Theme_IAPTheme.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
            assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
          }
  }

  @Test
  public void themesApply() {
    assertWindow(R.style.BaseUnityTheme, true, false, true);
    assertWindow(com.syvivel.Hamza1.R.style.UnityThemeSelector, true, false, true);
    assertWindow(R.style.UnityThemeSelector_Translucent, true, true, true);
    assertWindow(R.style.Theme_IAPTheme, true, false, false);
  }

  /**
   * A missing attribute reads as false, so an expected false passes whether the style sets it
   * false or leaves it unset.
   */
  void assertWindow(int style, boolean noTitle, boolean translucent, boolean fullscreen) {
    // A fresh theme per call keeps styles applied by earlier calls from stacking.
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {
        android.R.attr.windowNoTitle, android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
    assertEquals(noTitle, a.getBoolean(0, false));
    assertEquals(translucent, a.getBoolean(1, false));
    assertEquals(fullscreen, a.getBoolean(2, false));
  }

  @Test
  public void adsAttrsReadTheirValuesAndAnAbsentOne() {
    // Only two attributes are supplied, leaving adSizes absent on purpose.
    TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(),
        com.syvivel.Hamza1.R.styleable.AdsAttrs);
    assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
    assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
  }

  @Test
  public void imagesLoadAsDrawables() {
    // A null theme resolves each drawable without theme attributes.
    for (int id : new int[] {R.drawable.app_banner, R.mipmap.app_icon, R.mipmap.app_icon_round})
      assertNotNull(res.getDrawable(id, null));
  }
}
