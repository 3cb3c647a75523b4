/*
 * Captures a screen state, five Compose MutableState holders, an account id string and an RxJava
 * PublishSubject. It forwards all of them, plus the LazyListScope it receives, to
 * ThirdPartyAccountInputScreenKt.b. This lets that call be passed around as a Function1 and run
 * later, once per invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputView;
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables.ThirdPartyAccountInputScreenKt;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyAccountLazyContent implements Function1 {
    public final ThirdPartyAccountInputView.State state;
    public final MutableState accountNumberState;
    public final MutableState routingState;
    public final MutableState nicknameState;
    public final MutableState dialogState;
    public final MutableState loadingState;
    public final String accountId;
    public final PublishSubject eventSubject;

    /**
     * Stores the arguments as given; the five MutableState parameters are kept in order as
     * accountNumberState, routingState, nicknameState, dialogState and loadingState.
     */
    public ThirdPartyAccountLazyContent(ThirdPartyAccountInputView.State state, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str, PublishSubject publishSubject) {
        this.state = state;
        this.accountNumberState = mutableState;
        this.routingState = mutableState2;
        this.nicknameState = mutableState3;
        this.dialogState = mutableState4;
        this.loadingState = mutableState5;
        this.accountId = str;
        this.eventSubject = publishSubject;
    }

    @Override
    public final Object invoke(Object obj) {
        return ThirdPartyAccountInputScreenKt.b(this.state, this.accountNumberState, this.routingState, this.nicknameState, this.dialogState, this.loadingState, this.accountId, this.eventSubject, (LazyListScope) obj);
    }
}
