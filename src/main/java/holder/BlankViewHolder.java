package holder;

import android.view.View;

/**
 * A holder for a row that shows nothing, such as a spacer.
 */
public class BlankViewHolder extends BaseViewHolder {

    public BlankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
    }
}
