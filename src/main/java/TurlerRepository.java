/*
 * Species counterpart of the animal repository: one static list of Tur shared by all instances.
 * add rejects only null, and delete drops every entry whose id matches.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TurlerRepository implements IRepository<Tur>{
    /**
     * Returned as-is by list, so callers that iterate or change it work on the repository's own
     * data.
     */
    private static List<Tur> _turlerList = new ArrayList<>();

    @Override
    public void add(Tur entity) {
        if(entity != null){
            _turlerList.add(entity);
            System.out.println("Tür başarıyla eklendi.");
        }else{
            System.out.println("Ekleme işlemi başarısız.");
        }
    }

    @Override
    public void delete(int id) {
        // removal goes through the iterator so the loop can keep going after a match
        boolean silindi = false;
        Iterator<Tur> iterator = _turlerList.iterator();
        while(iterator.hasNext()){
            Tur tur = iterator.next();
            // Ids are plain ints compared with ==; if nothing matches, silindi stays false and
            // only the failure line prints.
            if(tur.id == id){
                iterator.remove();
                System.out.println("Tür sistemden silindi");
                silindi = true;
            }
        }
        if(!silindi){
            System.out.println("Silme işlemi başarısız.");
        }
    }

    @Override
    public List<Tur> list() {
        return _turlerList;
    }
}
