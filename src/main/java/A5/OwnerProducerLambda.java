package A5;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * The lambda the compiler made for the screens' viewModels() delegates: the view-model store owner
 * that the owner producer gives. The kind says which screen's delegate it was made for.
 */
public final class OwnerProducerLambda implements Function0<ViewModelStoreOwner> {
    public final Function0<?> producer;
    public final int kind;

    public OwnerProducerLambda(Function0<?> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
