package unnamed;

/**
 * Dark (light-theme) or light icons on the status and navigation bars.
 */
public abstract class InsetsController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
