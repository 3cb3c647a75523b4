package unnamed;

import com.fenvetro.tdmobile.model.templates.OrderTemplate;

/**
 * Quotes of one order entry, with the editing session of the entry deciding when they run: quotes
 * are streamed between {@link #beginEditing()} and {@link #endEditing()} only.
 */
public class OrderEntryModelQuotes extends OrderEntryQuotesImpl {

	public boolean editing;

	/**
	 * @param editorHost the order entry the quotes are for
	 * @param quotesId id of the quotes live object; entries with the same id share it
	 * @param accountCode account the quotes are requested for
	 */
	public OrderEntryModelQuotes(OrderEntryData editorHost, String quotesId, String accountCode) {
		super(editorHost, quotesId, accountCode);
	}

	/**
	 * Prepares the quote items for the legs the template describes.
	 */
	public void setTemplate(OrderTemplate template) {
		applyTemplate(template);
	}

	/**
	 * Rebuilds the quote items from the editor's current legs.
	 */
	public void refresh() {
		refreshFromEditor();
	}

	public boolean isEditing() {
		return editing;
	}

	public void beginEditing() {
		if (editing) {
			return;
		}
		editing = true;
		start();
	}

	public void endEditing() {
		if (!editing) {
			return;
		}
		editing = false;
		stop();
	}

	public void setSelectedAccount(String accountCode) {
		setAccountCode(accountCode);
	}
}
