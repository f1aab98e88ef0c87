/*
 * Keeps animals in one static in-memory list that every HayvanlarRepository instance shares. add
 * stores any non-null animal and delete removes by id, and each prints a Turkish status message.
 * list hands back that same list.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HayvanlarRepository implements IRepository<Hayvan> {
    /**
     * Static, so every instance sees the same contents; insertion order is kept and duplicate ids
     * are allowed.
     */
    private static List<Hayvan> _hayvanlarList = new ArrayList<>();

    @Override
    public void add(Hayvan entity) {
        if (entity != null){
            _hayvanlarList.add(entity);
            System.out.println("Hayvan sisteme eklendi.");
        } else {
            System.out.println("Ekleme işlemi başarısız.");
        }
    }

    @Override
    public void delete(int id) {
        // removal goes through the iterator so the loop can keep going after a match
        boolean silindi = false;
        Iterator<Hayvan> iterator = _hayvanlarList.iterator();
        while (iterator.hasNext()) {
            Hayvan hayvan = iterator.next();
            // Every entry with a matching id is removed, so if two animals have id 3 both go and
            // the success message prints twice.
            if(hayvan.id == id){
                iterator.remove();
                System.out.println("Hayvan sistemden silindi");
                silindi = true;
            }
        }
        if (!silindi){
            System.out.println("Silme işlemi başarısız.");
        }
    }

    @Override
    public List<Hayvan> list() {
        // The backing list itself is returned, so anything a caller changes through it changes the
        // repository.
        return _hayvanlarList;
    }
}
