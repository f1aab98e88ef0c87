/**
 * An animal: the shared Property fields plus leg count, age and species id.
 */
public class Hayvan extends Property {
    public int ayakSayısı;
    public int yas;
    public int turId;

}
