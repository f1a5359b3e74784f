/*
 * A FrameLayout keyboard that inflates a data-bound layout from getResId() and binds itself as the
 * handler and a KeyboardVM as the view model. Every text edit goes through the InputConnection
 * given to setInputConnection, and each edit method does nothing while it is null. Caps and alt
 * state live in the view model, and caps uppercases single-character keys. maxInputLength comes
 * from an XML attribute and limits the text before the cursor. onDomain types its key and then
 * tells the optional domain listener.
 */
package com.lib.widget.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.BR;
import com.lib.R;
import com.lib.ui.contract.RequiresResId;
import com.lib.widget.contract.KeyboardHandler;

import timber.log.Timber;

public class Keyboard extends FrameLayout implements KeyboardHandler, RequiresResId {

    /**
     * A sentinel that turns the length check in onTextClick off; it is also the default when the
     * attribute is absent.
     */
    protected static final int NO_LIMITS = -1;
    protected int maxInputLength = NO_LIMITS;

    private ViewDataBinding keyboardBinding;
    private KeyboardVM keyboardVM;

    private InputConnection inputConnection;
    private OnDomainClickedListener onDomainClickedListener;

    public interface OnDomainClickedListener {
        void onDomainClicked(View v);
    }

    public Keyboard(Context context) {
        super(context);
        init(context);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Keyboard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The context-only constructor goes straight here, so maxInputLength stays NO_LIMITS.
     */
    private void init(Context context) {
        keyboardVM = new KeyboardVM();
        // getResId() is called during construction, so a subclass override picks the layout; it
        // must not rely on subclass fields, which are not yet set.
        keyboardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getResId(), this, true);
        keyboardBinding.setVariable(BR.handler, this);
        keyboardBinding.setVariable(BR.viewModel, keyboardVM);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Keyboard);

            try {
                maxInputLength = a.getInt(R.styleable.Keyboard_maxInputLength, NO_LIMITS);
            } finally {
                a.recycle();
            }
        }

        init(context);
    }

    @Override
    public void onBackspace() {
        Timber.d("onBackspace");
        // Only deletes when there is a character before the cursor, so backspace at the start of
        // the text does nothing.
        if (inputConnection != null && inputConnection.getTextBeforeCursor(1, 0).length() > 0) {
            inputConnection.deleteSurroundingText(1, 0);
        }
    }

    @Override
    public void onSpace() {
        if (inputConnection != null) {
            inputConnection.commitText(" ", 1);
        }
    }

    @Override
    public void onClear() {
        if (inputConnection != null) {
            // Integer.MAX_VALUE fetches all text before the cursor; only that is deleted, so text
            // after the cursor stays.
            int length = inputConnection.getTextBeforeCursor(Integer.MAX_VALUE, 0).length();
            inputConnection.deleteSurroundingText(length, 0);
        }
    }

    @Override
    public void onCaps() {
        Timber.d("onCaps");
        keyboardVM.toggleCaps();
    }

    @Override
    public void onTextClick(View view) {
        Timber.d("onTextClick");
        if (view instanceof TextView && inputConnection != null) {
            CharSequence text = ((TextView) view).getText();
            CharSequence currentText = inputConnection.getTextBeforeCursor(Integer.MAX_VALUE, 0);

            // The limit counts only text before the cursor, checked before committing: with a
            // limit of 4 and "abcd" typed, the key is ignored.
            if (maxInputLength != NO_LIMITS && currentText.length() >= maxInputLength) {
                return;
            }

            // Only one-character keys are uppercased, so longer key texts commit exactly as shown.
            if (keyboardVM.isCaps.get() && text.length() == 1) {
                inputConnection.commitText(text.toString().toUpperCase(), 1);
            } else {
                inputConnection.commitText(text, 1);
            }
        }
    }

    @Override
    public void onDomain(View view) {
        Timber.d("onDomain");
        // The listener below runs even when nothing was committed, for example with no connection
        // or the limit reached.
        onTextClick(view);

        if (onDomainClickedListener != null) {
            onDomainClickedListener.onDomainClicked(view);
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setText(String text) {
        if (inputConnection != null) {
            // A null commits an empty string; the text is inserted at the cursor rather than
            // replacing what is there.
            text = (text == null) ? "" : text;
            inputConnection.commitText(text, 1);
        }
    }

    public InputConnection getInputConnection() {
        return inputConnection;
    }

    @Override
    public void onAlt() {
        keyboardVM.toggleIsAlt();
    }

    @Override
    public int getResId() {
        return R.layout.keyboard;
    }

    public void setOnDomainClickedListener(OnDomainClickedListener onDomainClickedListener) {
        this.onDomainClickedListener = onDomainClickedListener;
    }
}
