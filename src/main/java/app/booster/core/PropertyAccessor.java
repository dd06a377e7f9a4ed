package app.booster.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.SinceKotlin;

/**
 * 属性访问器
 */
public class PropertyAccessor extends ReflectiveFunctionBase {
    public PropertyAccessor(KDeclarationContainer descriptor, String name, String signature) {
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) descriptor).getJClass(), name, signature,
                !(descriptor instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
