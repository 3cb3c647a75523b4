package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tdmobile.android.ui.orders.AccountHeaderViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.OrderListContainer;
import com.fenvetro.tdmobile.android.ui.support.FilterListContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.Comparator;

/**
 * The part the order list adapters share: the orders of a container in the order of an optional
 * comparator, and sticky headers that group them by account. The headers are left out while all
 * orders belong to one account.
 */
public class OrdersBaseAdapter {

    /**
     * Header id for rows that get no header.
     */
    public static final long NO_HEADER = -1;

    public final Context context;
    public final OrderListContainer<OrderEventTO> baseContainer;
    public final FilterListContainer<OrderEventTO> container;
    public final ThemeManager.ColorChangeHolder colorChange;

    private boolean severalAccounts;

    @SuppressWarnings("unchecked")
    public OrdersBaseAdapter(Context context, @Nullable Comparator<OrderEventTO> comparator,
                             OrderListContainer container) {
        this.context = context;
        this.baseContainer = container;
        this.container = new FilterListContainer<>(baseContainer, (Filter<OrderEventTO>) Filter.FILTER_ALWAYS, comparator);
        this.colorChange = ThemeManager.getColorChangeHolder(context);
        updateAccounts();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The sorted orders the list shows.
     */
    public FilterListContainer<OrderEventTO> getContainer() {
        return container;
    }

    /**
     * The container the orders come from, before sorting.
     */
    public OrderListContainer<OrderEventTO> getOrdersBaseContainer() {
        return baseContainer;
    }

    public void setComparator(@Nullable Comparator<OrderEventTO> comparator) {
        container.setComparator(comparator);
    }

    public int getItemCount() {
        return container.size();
    }

    public OrderEventTO getItem(int position) {
        return container.get(position);
    }

    /**
     * Re-reads the orders from the base container; call before the list updates.
     */
    public void prepareForUpdate() {
        container.rebuild();
        updateAccounts();
    }

    public long getHeaderId(int position) {
        if (!severalAccounts || position < 0 || position >= container.size()) {
            return NO_HEADER;
        }
        String accountCode = getItem(position).getAccountCode();
        return accountCode != null ? accountCode.hashCode() & 0xffffffffL : NO_HEADER;
    }

    @NonNull
    public AccountHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return AccountHeaderViewHolder.create(context, parent);
    }

    public void onBindHeaderViewHolder(AccountHeaderViewHolder holder, int position) {
        holder.setData(getItem(position), position);
    }

    private void updateAccounts() {
        String firstAccount = null;
        severalAccounts = false;
        for (int i = 0; i < container.size(); i++) {
            String accountCode = container.get(i).getAccountCode();
            if (i == 0) {
                firstAccount = accountCode;
            } else if (accountCode != null && !accountCode.equals(firstAccount)) {
                severalAccounts = true;
                return;
            }
        }
    }
}
