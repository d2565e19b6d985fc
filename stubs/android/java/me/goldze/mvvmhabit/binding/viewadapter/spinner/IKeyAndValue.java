// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): an entry of a bound Spinner.
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

/** key: the text shown; value: the value it stands for. */
public interface IKeyAndValue {
    String getKey();

    String getValue();
}
