// Stand-in for androidx.databinding.ObservableInt (data binding runtime, which no registry here
// serves): an int that layouts would observe; here only get and set.
package androidx.databinding;

public class ObservableInt {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
