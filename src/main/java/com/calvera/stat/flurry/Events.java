/*
 * Shared base holding the Selected enum. Its toString turns the stored boolean into "True" or
 * "False" for analytics parameters.
 */
package com.calvera.stat.flurry;

public class Events {
    public enum Selected {
        TRUE(true), FALSE(false);

        private boolean _value;

        Selected(final boolean value) {
            _value = value;
        }

        @Override
        public String toString() {
            return _value ? "True" : "False";
        }
    }
}
