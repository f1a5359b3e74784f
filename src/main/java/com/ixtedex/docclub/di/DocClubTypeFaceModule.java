package com.ixtedex.docclub.di;

import com.common.android.lib.amc.di.typeface.TypefaceModule;

/**
 * This app's typefaces: the library module that loads the Crimson, Montserrat and GeorgiaItalic
 * fonts CustomFontHelper selects, beside the ones MainLibModule brings.
 */
@dagger.Module(includes = TypefaceModule.class, library = true, complete = false)
public class DocClubTypeFaceModule {
}
