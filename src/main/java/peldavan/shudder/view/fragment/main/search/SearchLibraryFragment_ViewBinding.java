/*
 * Assigns the fragment's four view fields from the inflated layout by id and type, and sets them
 * back to null on unbind.
 */
package peldavan.shudder.view.fragment.main.search;

import peldavan.shudder.R;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lib.widget.keyboard.SearchKeyboard;

public class SearchLibraryFragment_ViewBinding implements Unbinder {
  private SearchLibraryFragment target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view has a different type.
   */
  public SearchLibraryFragment_ViewBinding(SearchLibraryFragment target, View source) {
    this.target = target;

    target.searchKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'searchKeyboard'", SearchKeyboard.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_query, "field 'textView'", TextView.class);
    target.resultsGrid = Utils.findRequiredViewAsType(source, R.id.gv_search, "field 'resultsGrid'", VerticalGridView.class);
    target.recyclerSuggestedQueries = Utils.findRequiredViewAsType(source, R.id.rv_search_suggested_queries, "field 'recyclerSuggestedQueries'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchLibraryFragment target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyboard = null;
    target.textView = null;
    target.resultsGrid = null;
    target.recyclerSuggestedQueries = null;
  }
}
