package app.booster.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;
import kotlin.SinceKotlin;

/**
 * 带两个接收者的可变属性引用基类，具体操作委托给反射得到的对象
 */
public abstract class ReflectedBinaryFunction extends MutablePropertyReference implements KMutableProperty2 {
    /**
     * 调用操作符，等同于 get
     *
     * @param arg1 第一个接收者
     * @param arg2 第二个接收者
     * @return 属性值
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        return get(arg1, arg2);
    }

    /**
     * 获取反射对象
     *
     * @return 反射得到的可调用对象
     */
    @Override
    public KCallable computeReflected() {
        return ReflectionSupport.binaryProperty(this);
    }

    /**
     * 委托给反射对象获取属性委托
     *
     * @param arg1 第一个接收者
     * @param arg2 第二个接收者
     * @return 委托对象
     */
    @Override
    @SinceKotlin(
        version = "1.1"
    )
    public Object getDelegate(Object arg1, Object arg2) {
        return ((KMutableProperty2) this.getReflected()).getDelegate(arg1, arg2);
    }

    /**
     * 委托给反射对象获取 getter
     *
     * @return getter 实例
     */
    @Override
    public KProperty2.Getter getGetter() {
        return ((KMutableProperty2) this.getReflected()).getGetter();
    }

    /**
     * 委托给反射对象获取 setter
     *
     * @return setter 实例
     */
    @Override
    public KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) this.getReflected()).getSetter();
    }

@SinceKotlin(
    version = "1.4"
)
public ReflectedBinaryFunction(Class owner, String name, String signature, int flags) {
   super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
}

public ReflectedBinaryFunction() {
   }
}
