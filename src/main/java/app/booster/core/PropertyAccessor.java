package app.booster.core;

import kotlin.SinceKotlin;

/**
 * 属性访问器
 */
public class PropertyAccessor extends ReflectiveFunctionBase {
    public PropertyAccessor(PropertyDescriptor descriptor, String name, String signature) {
        super(NoReceiverHolder.NO_RECEIVER, ((OwnerClassHolder) descriptor).getOwnerClass(), name, signature,
                !(descriptor instanceof MutablePropertyMarker) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return this.getter().call(receiver);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(NoReceiverHolder.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
