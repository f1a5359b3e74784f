package com.ixtedex.shudder.common.module.layoutconfiguration;

/**
 * Chosen in LayoutModule, with PHONE used when neither tablet flag is set.
 */
public enum ScreenLayout {
    PHONE, SEVEN_TABLET, TEN_TABLET;
}
