import java.util.List;

/**
 * Store for records of type T; HayvanlarRepository and TurlerRepository implement it.
 */
public interface IRepository<T> {
    void add(T entity);
    void delete(int id);
    List<T> list();
}
