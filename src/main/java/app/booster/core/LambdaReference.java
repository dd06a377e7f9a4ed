package app.booster.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.SinceKotlin;

public class LambdaReference extends FunctionReference {

    public LambdaReference(int arity, KDeclarationContainer owner,
                                String name, String signature) {
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                !(owner instanceof KClass) ? 1 : 0);
    }

    /**
     * @since Kotlin 1.4
     */
    @SinceKotlin(version = "1.4")
    public LambdaReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * @since Kotlin 1.4
     */
    @SinceKotlin(version = "1.4")
    public LambdaReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
