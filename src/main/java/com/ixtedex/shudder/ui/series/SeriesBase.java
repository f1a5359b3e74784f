/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.ixtedex.shudder.ui.series;

public abstract class SeriesBase {
}
