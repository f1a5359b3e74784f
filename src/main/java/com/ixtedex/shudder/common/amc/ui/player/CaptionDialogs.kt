/*
 * Builds and shows a single-choice caption dialog whose first entry comes ahead of the caption
 * languages. showCaptionPicker turns the current language into a dialog position, and turns the
 * position confirmed with OK into calls on the Brightcove captioning controller.
 */
package com.ixtedex.shudder.common.amc.ui.player

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.brightcove.player.captioning.BrightcoveCaptionPropertiesActivity
import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import java.util.Locale

object CaptionDialogs {
    @JvmStatic
    fun showCaptionPicker(
        context: Context,
        closedCaptioningController: BrightcoveClosedCaptioningController,
        captionLanguages: List<String>,
        selectedLanguage: String?
    ): AlertDialog {
        // indexOf gives -1 for a null or absent language, and takeIf turns that into null.
        val preselectedIndex = captionLanguages.indexOf(selectedLanguage).takeIf { it >= 0 }

        val initialIndex = if (preselectedIndex != null) {
            // Shifts past the leading entry: with ["en","es"] and "es" selected, indexOf is 1 and
            // the dialog opens on position 2.
            preselectedIndex + 1
        }
        else {
            0
        }

        return buildCaptionDialog(context, captionLanguages, initialIndex) { selectedIndex ->
            if (selectedIndex != initialIndex) {
                if (selectedIndex == 0) {
                    closedCaptioningController.saveClosedCaptioningState(false)
                }
                else {
                    closedCaptioningController.saveClosedCaptioningState(true)
                    // This gets the dialog position, which is one more than the language's index
                    // in captionLanguages.
                    closedCaptioningController.selectCaptions(selectedIndex)
                }
            }
        }
    }

    @JvmStatic
    fun buildCaptionDialog(
        context: Context,
        captionLanguages: List<String>,
        selectedIndex: Int,
        onPickCaption: (selectedIndex: Int) -> Unit
    ): AlertDialog {
        val menuItems = mutableListOf<CharSequence>()
        // Index 0 is the entry ahead of the languages; picking it turns captions off.
        val captionOption = context.getString(R.string.configure_captions)
        menuItems.add(captionOption)
        captionLanguages.forEach {
            menuItems.add(Locale(it).displayName)
        }
        // Holds the radio choice until OK is pressed, and only then is it passed to onPickCaption.
        var currentItem = selectedIndex
        return AlertDialog.Builder(context)
            .setSingleChoiceItems(menuItems.toTypedArray(), selectedIndex) { _, item ->
                currentItem = item
            }
            .setTitle(R.string.select_caption)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                onPickCaption.invoke(currentItem)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.default_) { _, _ ->
                val intent = Intent(context, BrightcoveCaptionPropertiesActivity::class.java)
                context.startActivity(intent)
            }
            .show()
    }
}
