/*
 * Abstract g4.z_2 subclass whose subclasses must expose another g4.z_2 through getDelegate().
 */
package app.json.adapters;

public abstract class AdapterBase extends g4.z_2 {
    public abstract g4.z_2 getDelegate();
}
