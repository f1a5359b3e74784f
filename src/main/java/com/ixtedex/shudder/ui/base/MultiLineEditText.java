/*
 * Edit text that keeps a keyboard action key for multi-line input by rewriting the EditorInfo
 * after the superclass has filled it in.
 */
package com.ixtedex.shudder.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class MultiLineEditText extends AppCompatEditText {

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);

        int imeActions = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        // The action is an enumerated value but this test is bitwise: with DONE as 6, any action
        // from 2 to 7 passes (NEXT gives 5 & 6 = 4) and becomes DONE.
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // clear the existing action
            editorInfo.imeOptions ^= imeActions;
            // set the DONE action
            editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // TextView sets this flag for multi-line text, which hides the action key; clearing it
        // brings the key back.
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }
}
