/*
 * Feeds search suggestions to a list through Android's Filter. performFiltering runs on the
 * filter's worker thread and turns the typed text into a suggestions cursor from the adapter, then
 * publishResults hands that cursor to the adapter on the UI thread. convertResultToString maps a
 * chosen row back to text through the same adapter. All three methods read the adapter field, so
 * it must be set before filtering starts.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {
    public Account adapter;

    @Override
    public final CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        return ((SuggestionsAdapter) this.adapter).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        String string;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        // Null text is queried as an empty string rather than skipped.
        if (charSequence == null) {
            string = "";
        } else {
            suggestionsAdapter.getClass();
            string = charSequence.toString();
        }
        // Only query while the search view is actually shown
        if (suggestionsAdapter.mSearchView.getVisibility() != 0 || suggestionsAdapter.mSearchView.getWindowVisibility() != 0) {
            // Zero is View.VISIBLE, so a hidden view or a hidden window yields no cursor and a
            // count of 0.
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, string);
                if (cursor != null) {
                    // The cursor is touched inside the try, so failures it raises are caught and
                    // logged below like failures of the query.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Account adapter = this.adapter;
        Cursor cursor = adapter.mCursor;
        // A null result, or the cursor already shown, leaves the adapter unchanged.
        if (filterResults.values != null && filterResults.values != cursor) {
            Cursor newCursor = (Cursor) filterResults.values;
            ((SuggestionsAdapter) adapter).changeCursor(newCursor);
        }
    }
}
