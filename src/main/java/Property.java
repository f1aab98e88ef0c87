/**
 * Common fields for animals and species: a numeric id, a name and two flags.
 */
abstract class Property {
    public int id;
    public String name;
    public boolean IsStatus;
    public boolean IsDelete;
}
