package dialog;

/**
 * The two answers of InProgressDialog.
 */
public interface InProgressDialogListener {
    void onResumeSelected();

    void onStartOverSelected();
}
