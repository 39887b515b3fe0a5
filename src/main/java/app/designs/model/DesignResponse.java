package app.designs.model;

public class DesignResponse {

    // Each row: {title, item key, description}, as in the offline catalog tables.
    public String[][] designs;
}
