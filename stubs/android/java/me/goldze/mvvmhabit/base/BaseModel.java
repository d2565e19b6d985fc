// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): the base of data models.
package me.goldze.mvvmhabit.base;

/**
 * Base of the models a {@link BaseViewModel} holds.
 */
public class BaseModel {

    public BaseModel() {
    }
}
