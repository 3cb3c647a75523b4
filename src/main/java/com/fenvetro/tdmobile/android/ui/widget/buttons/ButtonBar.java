/*
 * Lays out a row of clickable text buttons and moves those that do not fit, or that are flagged to
 * stay there, into a popup menu opened by an overflow button. Callers add items through addButton,
 * which returns a live handle. Changing an item's title or enabled flag rebinds only its view or
 * menu item, while changing its visibility or decorator rebuilds the whole row. Each rebuild
 * clears both containers and walks the items in insertion order, attaching a fresh binder to each
 * placed item. Clicks from the row and from the menu both reach the one registered listener, and
 * updateBarState batches item changes into a single rebuild.
 */
package com.fenvetro.tdmobile.android.ui.widget.buttons;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Бар - это набор кнопок, часть из которых отображается, остальные - в оверфлоу меню.
 *
 * У каждой кнопки есть состояние видимости, влияющее на распределение кнопок между контейнерами
 *
 * Решение по выводу кнопок:
 * - если кнопка всегда в оверфлоу или видимых кнопок уже столько, сколько можно показать - она уходит в оверфлоу меню
 * - если в оверфлоу меню есть хоть одна кнопка - отображается кнопка оверфлоу
 *
 *  Поддержка декораций: стиль текста, бэкграунд, дивайдеры
 */
public class ButtonBar extends RelativeLayout {

    /**
     * Gets the same item object whether it was tapped on the row or chosen in the overflow menu.
     */
    public interface OnButtonClickListener {
        void onButtonClick(ButtonItem item);
    }

    /**
     * Visibility or decorator changes made inside the callback are collected, and the bar is
     * rebuilt once after the last item.
     */
    public interface BarStateListener {

        /**
         * Вызывается при пересчете бара.
         * Пользователь должен обновить состояние кнопки
         */
        void onUpdateButtonState(ButtonItem buttonItem);
    }

    /**
     * Вью, содержащая видимые кнопки
     */
    private LinearLayout buttonsContainer;

    /**
     * Кнопка меню
     */
    private View overflowButton;

    /**
     * Меню с кнопками
     */
    private PopupMenu overflowMenu;

    /**
     * Количество кнопок, отображаемых на баре
     */
    private int visibleButtonCount = 2;

    /**
     * Текущее состояние кнопок
     */
    private final List<ButtonItem> buttons = new ArrayList<>();

    /**
     * Декоратор по умолчанию для добавляемых кнопок
     */
    private final ButtonDecorator defaultDecorator;

    /**
     * When null, clicks are dropped.
     */
    private OnButtonClickListener buttonClickListener;

    /**
     * True only while updateBarState walks the items; requestUpdate then defers instead of
     * rebuilding.
     */
    private boolean updatingState;
    /**
     * Set when a rebuild was requested during that walk, so updateBarState runs it once at the
     * end.
     */
    private boolean barUpdatePending;
    /**
     * Drawable for divider views, read from android:divider; 0 when the attribute is absent.
     */
    private int dividerResId;

    /**
     * Декоратор элемента бара
     */
    public interface ButtonDecorator {
        /**
         * Декоратор влияет на дивайдер
         */
        boolean isShowDividers();

        /**
         * Стиль текста кнопки
         */
        int getTextStyleId();

        /**
         * Бэкграунд кнопки
         */
        int getBackgroundId();
    }

    /**
     * Декоратор по умолчанию.
     */
    public static class DefaultButtonDecorator implements ButtonDecorator {
        private final Context context;

        public DefaultButtonDecorator(Context context) {
            this.context = context;
        }

        @Override
        public boolean isShowDividers() {
            return true;
        }

        @Override
        public int getTextStyleId() {
            return R.style.Subhead1;
        }

        @Override
        public int getBackgroundId() {
            // Looks up the theme attribute through the stored context on every call instead of
            // caching the id.
            return ThemeManager.getRes(context, androidx.appcompat.R.attr.selectableItemBackground);
        }
    }

    /**
     * Link from an item back to the widget: onItemUpdated refreshes only the item's current view,
     * and onBarUpdated asks for a full rebuild.
     */
    public interface ButtonItemListener {
        void onItemUpdated(ButtonItem item);

        void onBarUpdated();
    }

    /**
     * Интерфейс кнопки.
     */
    public interface ButtonItem {
        int getButtonId();

        String getButtonTitle();

        void setButtonTitle(String title);

        ButtonDecorator getDecorator();

        void setDecorator(ButtonDecorator decorator);

        boolean isVisible();

        void setVisible(boolean visible);

        boolean isEnabled();

        void setEnabled(boolean enabled);

        boolean isAlwaysInOverflowMenu();
    }

    /**
     * The only item type the bar creates, so rebuildButtons can cast every list entry to it. Items
     * start enabled and visible and hold one listener, which is replaced by each rebuild that
     * places them.
     */
    private static class ButtonItemImpl implements ButtonItem {
        private final int buttonId;
        private final boolean alwaysInOverflowMenu;
        private boolean enabled = true;
        private boolean visible = true;
        private ButtonDecorator decorator;
        private String buttonTitle;

        private ButtonItemListener listener;

        private ButtonItemImpl(int id, String buttonTitle, boolean alwaysInOverflow) {
            this.buttonId = id;
            this.buttonTitle = buttonTitle;
            this.alwaysInOverflowMenu = alwaysInOverflow;
        }

        /**
         * Делегат в виджет, нужно обновить меню или переотрисовать кнопку
         */
        private void notifyItemChanged() {
            if (listener != null) listener.onItemUpdated(this);
        }

        /**
         * Сообщает виджету, что нужно перестроить бар
         */
        private void notifyBarChanged() {
            if (listener != null) listener.onBarUpdated();
        }

        @Override
        public int getButtonId() {
            return buttonId;
        }

        @Override
        public String getButtonTitle() {
            return buttonTitle;
        }

        @Override
        public void setButtonTitle(String title) {
            // Notifies even when the title is unchanged; the binder just rewrites its view.
            this.buttonTitle = title;
            notifyItemChanged();
        }

        public boolean isVisible() {
            return visible;
        }

        /**
         * Меняет видимость кнопки; при изменении бар перестраивается
         */
        @Override
        public void setVisible(boolean visible) {
            // Only a real change triggers a rebuild. A hidden item keeps the binder from the last
            // rebuild that placed it, and that binder is how making it visible again still reaches
            // requestUpdate.
            if (this.visible != visible) {
                this.visible = visible;
                notifyBarChanged();
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            notifyItemChanged();
        }

        @Override
        public boolean isAlwaysInOverflowMenu() {
            return alwaysInOverflowMenu;
        }

        @Override
        public ButtonDecorator getDecorator() {
            return decorator;
        }

        @Override
        public void setDecorator(ButtonDecorator decorator) {
            // Rebuilds instead of rebinding one view, because whether dividers appear depends on
            // neighbouring decorators. Inside addButton the listener is still null, so this call
            // does not rebuild.
            this.decorator = decorator;
            notifyBarChanged();
        }

        /**
         * The newest binder wins, so an item is bound to at most one view or menu item at a time.
         */
        private void setListener(ButtonItemListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Ties an item to the TextView created for it in the current rebuild.
     */
    private class TextViewBinder implements ButtonItemListener {
        private final TextView textView;

        private TextViewBinder(@NonNull TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onItemUpdated(ButtonItem item) {
            if (textView != null) bindTextView(textView, item);
        }

        @Override
        public void onBarUpdated() {
            requestUpdate();
        }
    }

    /**
     * Ties an item to the menu entry created for it in the current rebuild.
     */
    private class MenuItemBinder implements ButtonItemListener {
        private final MenuItem menuItem;

        private MenuItemBinder(@NonNull MenuItem menuItem) {
            this.menuItem = menuItem;
        }

        @Override
        public void onItemUpdated(ButtonItem item) {
            if (menuItem != null) bindMenuItem(menuItem, item);
        }

        @Override
        public void onBarUpdated() {
            requestUpdate();
        }
    }

    /**
     * One instance per placed item, serving as the row view's click listener or the menu item's
     * listener.
     */
    private class ButtonClickHandler implements View.OnClickListener, MenuItem.OnMenuItemClickListener {
        private final ButtonItem item;

        private ButtonClickHandler(ButtonItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            notifyButtonClick(item);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item1) {
            notifyButtonClick(item);
            // Returning true marks the menu click as handled.
            return true;
        }
    }


    public ButtonBar(Context context) {
        this(context, null);
    }

    public ButtonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads visibleButtonCount (default 2) and the divider drawable before init inflates the
     * layout. init has to finish before any addButton, because rebuildButtons uses the container
     * and the menu it creates.
     */
    public ButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        defaultDecorator = new DefaultButtonDecorator(context);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ButtonBar, defStyle, 0);
        this.visibleButtonCount = a.getInteger(R.styleable.ButtonBar_visibleButtonCount, 2);
        this.dividerResId = a.getResourceId(R.styleable.ButtonBar_android_divider, 0);
        a.recycle();
        init(context);
    }

    /**
     * Инициализирует состояние виджета.
     */
    private void init(Context context) {
        // With attachToRoot true the layout's children become children of the bar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.buttonbar_view, this, true);
        buttonsContainer = (LinearLayout) findViewById(R.id.buttons_container);
        overflowButton = findViewById(R.id.overflow_button);
        // The menu is anchored to the overflow button and aligned to its right edge.
        overflowMenu = new PopupMenu(getContext(), overflowButton, Gravity.RIGHT);
        OnClickListener handler = new OnClickListener() {
            @Override
            public void onClick(View v) {
                overflowMenu.show();
            }
        };
        overflowButton.setOnClickListener(handler);
    }

    /**
     * Устанавливает видимость кнопки в панели кнопок
     */
    public void setButtonVisible(int buttonId, boolean isVisible) {
        // Unknown ids throw instead of being ignored. If ids repeat, the first added item is the
        // one changed.
        ButtonItem button = findButtonById(buttonId);

        if (button == null) {
            throw new IllegalArgumentException("No button with id=" + buttonId);
        } else {
            button.setVisible(isVisible);
        }
    }

    /**
     * Проверяет, отображается ли кнопка
     * Либо на баре, либо в дедовском меню
     */
    public boolean isButtonVisible(int buttonId) {
        ButtonItem button = findButtonById(buttonId);

        if (button == null) {
            throw new IllegalArgumentException("No button with id=" + buttonId);
        }

        // True also for an item that landed in the overflow menu rather than on the row.
        return button.isVisible();
    }

    @NonNull
    public View getView() {
        return this;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
    }

    /**
     * Поиск кнопки в колекции
     */
    public ButtonItem findButtonById(int id) {
        // Linear search in insertion order; returns the first match, or null.
        for (ButtonItem button : buttons) {
            if (button.getButtonId() == id) return button;
        }
        return null;
    }
    
    /**
     * Добавление кнопки с заголовком из ресурсов
     */
    @NotNull
    public ButtonItem addButton(int id, int titleId) {
        // The string is resolved once here, and the item stores the text.
        return addButton(id, getResources().getString(titleId), false);
    }

    /**
     * Добавление кнопки с заголовком
     */
    @NotNull
    public ButtonItem addButton(int id, @NotNull String buttonTitle) {
        return addButton(id, buttonTitle, false);
    }

    /**
     * Добавление кнопки с возможностью указания признака "всегда в оверфлоу"
     *
     * @return созданный элемент
     */
    @NotNull
    public ButtonItem addButton(int id, @NotNull String buttonTitle, boolean alwaysInOverflowMenu) {
        // The decorator is set before the item has a listener, so setDecorator does not rebuild,
        // and the single rebuildButtons call below places the new item. Duplicate ids are not
        // rejected.
        ButtonItemImpl buttonItem = new ButtonItemImpl(id, buttonTitle, alwaysInOverflowMenu);
        buttonItem.setDecorator(defaultDecorator);
        buttons.add(buttonItem);
        rebuildButtons();
        return buttonItem;
    }

    /**
     * With no items, the rebuild places nothing, which hides the whole bar.
     */
    public void clearButtons() {
        buttons.clear();
        rebuildButtons();
    }
    /**
     * Устанавливает количество кнопок, отображаемых на баре
     */
    public void setVisibleButtonCount(int count) {
        // No range check: with 0 or a negative count, every visible item goes to the overflow
        // menu.
        this.visibleButtonCount = count;
        rebuildButtons();
    }

    public int getVisibleButtonCount() {
        return visibleButtonCount;
    }

    public int getButtonCount() {
        return buttons.size();
    }

    /**
     * Пересоздание состояния виджета.
     * Вызывается при добавлении кнопок и изменении их видимости
     */
    private void rebuildButtons() {
        // Starts from empty containers, so every view, menu item, divider and binder is created
        // anew on each rebuild.
        buttonsContainer.removeAllViews();
        overflowMenu.getMenu().clear();

        int visibleButtonsAdded = 0;
        ButtonItemImpl lastVisibleButton = null;
        boolean needOverflowButton = false;

        // Example with a count of 2 and items A, B (hidden), C, D, E (always in overflow): A goes
        // on the row and B is skipped. C goes on the row, with a divider before it if both A and C
        // allow dividers. D overflows because two items are already placed, and E overflows by its
        // flag.
        for (int i = 0; i < getButtonCount(); i++) {
            ButtonItemImpl button = (ButtonItemImpl) buttons.get(i);

            if (button.isVisible()) {
                // Items forced into the menu do not count toward the limit, so a later ordinary
                // item can still take a row slot.
                if (visibleButtonsAdded >= getVisibleButtonCount() || button.isAlwaysInOverflowMenu()) {
                    needOverflowButton = true;
                    addOverflowItem(button);
                }
                else {
                    if (needsDivider(lastVisibleButton, button)) {
                        addDivider();
                    }
                    addVisibleButton(button);
                    lastVisibleButton = button;
                    visibleButtonsAdded++;
                }
            }
        }
        // A trailing divider separates the last row button from the overflow button, and is added
        // only if that button allows dividers.
        if (needOverflowButton && lastVisibleButton != null && shouldShowDivider(lastVisibleButton))
            addDivider();

        UiUtils.changeVisibility(overflowButton, needOverflowButton);
        // The whole bar is hidden only when no button lands on it and the overflow menu is empty.
        // So a count of 0, or all items forced to overflow, still shows the overflow button.
        UiUtils.changeVisibility(this, visibleButtonsAdded > 0 || needOverflowButton);
    }

    /**
     * Both neighbours must allow dividers, and the first row button never gets one before it.
     */
    private boolean needsDivider(ButtonItem lastVisibleButton, ButtonItem button) {
        if (null == lastVisibleButton) return false;

        return (shouldShowDivider(lastVisibleButton) && shouldShowDivider(button));
    }

    private boolean shouldShowDivider(ButtonItem lastVisibleButton) {
        ButtonDecorator decorator = lastVisibleButton.getDecorator();
        // An item without a decorator shows no dividers.
        return null != decorator && decorator.isShowDividers();
    }

    private void addDivider() {
        View view = new View(getContext());
        view.setBackgroundResource(dividerResId);
        buttonsContainer.addView(view, createDividerLayoutParams());
    }
    
    private void addOverflowItem(ButtonItemImpl buttonItem) {
        // The menu item is added in list order; bindMenuItem then applies the title again along
        // with the enabled state.
        final MenuItem item = overflowMenu.getMenu().add(buttonItem.getButtonTitle());
        item.setOnMenuItemClickListener(new ButtonClickHandler(buttonItem));
        // From now on, title and enabled changes on this item update this menu entry.
        buttonItem.setListener(new MenuItemBinder(item));
        bindMenuItem(item, buttonItem);
    }

    private void addVisibleButton(ButtonItemImpl buttonItem) {
        View view = createButtonView(buttonItem);
        LinearLayout.LayoutParams layoutparams = createButtonLayoutParams();
        buttonsContainer.addView(view, layoutparams);
    }

    private View createButtonView(ButtonItemImpl buttonItem) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new ButtonClickHandler(buttonItem));
        // From now on, title and enabled changes on this item update this TextView.
        buttonItem.setListener(new TextViewBinder(tv));
        bindTextView(tv, buttonItem);
        return tv;
    }

    private LinearLayout.LayoutParams createButtonLayoutParams() {
        // Zero width with weight 1 splits the row equally among the placed buttons.
        return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    private LinearLayout.LayoutParams createDividerLayoutParams() {
        Resources res = getResources();
        // One dp wide and full height, inset by 10dp at the top and the bottom.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.dpToPx(res, 1), LayoutParams.MATCH_PARENT);
        int padding = UiUtils.dpToPx(res, 10);
        lp.setMargins(0,padding,0, padding);
        return lp;
    }

    /**
     * Reached from item binders; during updateBarState it only marks the rebuild as pending.
     */
    private void requestUpdate() {
        if (updatingState) {
            barUpdatePending = true;
        }
        else {
            rebuildButtons();
        }
    }

    private void notifyButtonClick(ButtonItem buttonItem) {
        if (null != buttonClickListener) {
            buttonClickListener.onButtonClick(buttonItem);
        }
    }

    /**
     * Menu entries take only the title and enabled state; decorators apply just to row buttons.
     */
    private void bindMenuItem(MenuItem item, ButtonItem buttonItem) {
        item.setTitle(buttonItem.getButtonTitle());
        item.setEnabled(buttonItem.isEnabled());
    }

    private void bindTextView(TextView tv, ButtonItem buttonItem) {
        tv.setText(buttonItem.getButtonTitle());
        tv.setEnabled(buttonItem.isEnabled());
        ButtonDecorator decorator = buttonItem.getDecorator();
        // Without a decorator, the TextView keeps its default text style and background.
        if (null != decorator) {
            tv.setTextAppearance(decorator.getTextStyleId());
            tv.setBackgroundResource(decorator.getBackgroundId());
        }
    }

    /**
     * Обновляет состояние кнопок через слушатель.
     * Перестройка бара откладывается до конца обновления
     */
    public void updateBarState(BarStateListener  stateListener) {
        // Title and enabled changes made in the callback still rebind at once, while rebuild
        // requests are only flagged. A null listener makes the loop do nothing.
        updatingState = true;
        for (ButtonItem btn : buttons) {
            if (null != stateListener) stateListener.onUpdateButtonState(btn);
        }
        updatingState = false;
        // Clearing the flag before rebuilding leaves no pending state for the next batch.
        if (barUpdatePending) {
            barUpdatePending = false;
            rebuildButtons();
        }
    }

}
