/*
 * Pairs a view model class with the function that ViewModelFactory calls on creation extras to
 * build it.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

public final class Initializer {
    public final kotlin.reflect.KClass clazz;
    public final Function1 block;

    public Initializer(kotlin.reflect.KClass clazz, Function1 block) {
        this.clazz = clazz;
        this.block = block;
    }
}
