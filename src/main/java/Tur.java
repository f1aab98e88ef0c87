/**
 * A species, carrying only the id, name and flags it takes from Property.
 */
public class Tur extends Property {

}
