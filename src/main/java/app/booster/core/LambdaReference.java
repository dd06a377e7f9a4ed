package app.booster.core;

import kotlin.SinceKotlin;

public class LambdaReference extends BaseFunctionReference {

    public LambdaReference(int arity, PropertyDescriptor owner,
                                String name, String signature) {
        super(arity, BaseCallableReference.NO_RECEIVER, ((OwnerClassHolder) owner).getOwnerClass(), name, signature,
                !(owner instanceof MutablePropertyMarker) ? 1 : 0);
    }

    /**
     * @since Kotlin 1.4
     */
    @SinceKotlin(version = "1.4")
    public LambdaReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, BaseCallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * @since Kotlin 1.4
     */
    @SinceKotlin(version = "1.4")
    public LambdaReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
