/*
 * Runs a console menu over two in-memory collections, animals and species, each held by a
 * repository whose list is static. main prints the top menu, reads a one-character choice and then
 * a submenu choice, and performs add, delete or list; add and delete repeat while the user answers
 * E. Every read uses the one Scanner, so each prompt consumes the next whitespace-separated token,
 * and leftover words from one answer feed the next read. After each submenu action the top menu is
 * reprinted and control returns to the outer loop.
 */
import java.util.Scanner;

public class Main {

    /**
     * main and sayiOku both read from it, and next() and nextInt() both work on tokens, so their
     * calls can be mixed without leftover line endings.
     */
    static Scanner input = new Scanner(System.in);
    /**
     * Both repositories store into static lists, so these single instances are only handles to
     * that shared data.
     */
    static HayvanlarRepository hayvanlarRepository = new HayvanlarRepository();
    static TurlerRepository turlerRepository = new TurlerRepository();

    public static void main(String[] args) {
        // A loop flag reused by all four add and delete loops; each branch sets it to true before
        // entering, since an earlier H left it false.
        boolean devamkontrol = true;
        ustMenu();
        // No branch breaks out of this loop; it runs until the Scanner throws, for example when
        // input ends.
        while (true) {
            // Only the first character of the token counts: typing 12 selects 1 and the remaining
            // digit is ignored.
            char secim = input.next().charAt(0);

            // Characters other than 1 and 2 match no case and print nothing, so the program
            // silently waits for another choice.
            switch (secim) {
                case '1':
                    altMenuHayvan();
                    // The submenu choice is read right after the submenu text, and the same
                    // first-character rule applies.
                    char altsecim = input.next().charAt(0);
                    switch (altsecim){
                        case '1':
                            devamkontrol = true;
                            while (devamkontrol){
                                Hayvan hayvan = new Hayvan();

                                System.out.println("Hayvan ID Giriniz.");
                                // sayiOku keeps reading until it gets an integer; ids are not
                                // checked for duplicates, so two animals may share one.
                                hayvan.id = sayiOku();
                                System.out.println("Hayvan İsmini Giriniz. ");
                                // next() reads one whitespace-free token. With "Tekir Kedi",
                                // "Kedi" is left for the following sayiOku, which asks again.
                                hayvan.name = input.next();
                                System.out.println("Tür ID Giriniz : ");
                                // Stored as typed; nothing checks that a species with this id
                                // exists in turlerRepository.
                                hayvan.turId = sayiOku();
                                System.out.println("Hayvanın Yaşını Giriniz : ");
                                hayvan.yas = sayiOku();
                                System.out.println("Hayvan Ayak Sayısını Giriniz :");
                                hayvan.ayakSayısı = sayiOku();
                                // Every animal added here starts active and not deleted; the list
                                // views print Active from IsStatus.
                                hayvan.IsStatus = true;
                                hayvan.IsDelete = false;
                                hayvanlarRepository.add(hayvan);

                                System.out.println("Devam Etmek İstiyorsanız (E) Hayır İse (H)");
                                char devam = input.next().charAt(0);
                                // Only the first letter matters, so evet continues and hayir
                                // stops.
                                switch (devam){
                                    case 'E':
                                    case 'e':
                                        devamkontrol = true;
                                        break;
                                    case 'H':
                                    case 'h':
                                        devamkontrol = false;
                                        break;
                                    // Any other letter leaves devamkontrol unchanged and still
                                    // true, so after the submenu text the loop asks for another
                                    // animal ID rather than taking a submenu choice.
                                    default:
                                        System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                                        altMenuHayvan();
                                        break;
                                }
                            }
                            // Reprinted before returning to the outer loop, which then expects a
                            // top-level choice.
                            ustMenu();
                            break;
                        case '2':
                            devamkontrol = true;
                            while (devamkontrol){
                                // The current list is shown on each pass so the user can pick an
                                // id; an empty repository prints nothing here.
                                for (Hayvan newHayvan : hayvanlarRepository.list()) {
                                    System.out.println("Id: " + newHayvan.id + " Name : " + newHayvan.name + " Status: " + (newHayvan.IsStatus ? "Active" : "Passive"));
                                }
                                System.out.println("Sileceğiniz Hayvanın ID sini Giriniz: ");
                                int animalId = sayiOku();
                                // Removes every animal with this id; an id with no match prints
                                // the failure message, and the loop still asks E or H.
                                hayvanlarRepository.delete(animalId);

                                System.out.println("Devam Etmek İstiyorsanız (E) Hayır İse (H)");
                                char devam = input.next().charAt(0);
                                switch (devam){
                                    case 'E':
                                    case 'e':
                                        devamkontrol = true;
                                        break;
                                    case 'H':
                                    case 'h':
                                        devamkontrol = false;
                                        break;
                                    default:
                                        System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                                        altMenuHayvan();
                                        break;
                                }
                            }
                            ustMenu();
                            break;

                        case '3':
                            System.out.println("Hayvan Listesi");
                            System.out.println("--------------");
                            // Prints id, name and status in insertion order; an empty list prints
                            // just the header.
                            for (Hayvan newHayvan : hayvanlarRepository.list()) {
                                System.out.println("Id: " + newHayvan.id + " Name : " + newHayvan.name + " Status: " + (newHayvan.IsStatus ? "Active" : "Passive"));
                            }
                            ustMenu();
                            break;
                        // Returns to the top level by reprinting ustMenu; no further input is read
                        // here.
                        case '4':
                            System.out.println("Üst Menüye Yönlendiriliyorsunuz...");
                            ustMenu();
                            break;
                        // An unknown submenu choice is reported and the top menu shown; the
                        // submenu choice is not asked again.
                        default:
                            System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                            ustMenu();
                            break;
                    }
                    break;
                case '2':
                    altMenuTur();
                    	// The species submenu choice, handled with the same four options as the
                    	// animal submenu.
                    	char altsecim1 = input.next().charAt(0);
                        switch (altsecim1){
                            case '1':
                                devamkontrol = true;
                                while (devamkontrol){
                                    Tur tur = new Tur();

                                    System.out.println("Tür ID Giriniz :");
                                    tur.id = sayiOku();
                                    System.out.println("Tür İsmini Giriniz : ");
                                    // Takes one token, and the next read is the E/H answer.
                                    // Entering Van Kedisi stores Van and then reads K, an
                                    // unrecognised answer, so another species is requested.
                                    tur.name = input.next();
                                    tur.IsStatus = true;
                                    tur.IsDelete = false;
                                    // Null is never passed here, so add always stores the species
                                    // and prints its success line; duplicate species ids are
                                    // accepted.
                                    turlerRepository.add(tur);

                                    System.out.println("Devam Etmek İstiyorsanız (E) Hayır İse (H)");
                                    char devam = input.next().charAt(0);
                                    switch (devam){
                                        case 'E':
                                        case 'e':
                                            devamkontrol = true;
                                            break;
                                        case 'H':
                                        case 'h':
                                            devamkontrol = false;
                                            break;
                                        default:
                                            System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                                            altMenuTur();
                                            break;
                                    }
                                }
                                ustMenu();
                                break;
                            case '2':
                                devamkontrol = true;

                                while (devamkontrol){
                                    for (Tur newTur: turlerRepository.list()) {
                                        System.out.println("Id: " + newTur.id + " Name : " + newTur.name + " Status: " + (newTur.IsStatus ? "Active" : "Passive"));
                                    }
                                    System.out.println("Sileceğiniz Türün ID sini Giriniz: ");
                                    int turId = sayiOku();
                                    // Deleting a species leaves animals whose turId refers to it
                                    // unchanged.
                                    turlerRepository.delete(turId);

                                    System.out.println("Devam Etmek İstiyorsanız (E) Hayır İse (H)");
                                    char devam = input.next().charAt(0);
                                    switch (devam){
                                        case 'E':
                                        case 'e':
                                            devamkontrol = true;
                                            break;
                                        case 'H':
                                        case 'h':
                                            devamkontrol = false;
                                            break;
                                        default:
                                            System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                                            altMenuTur();
                                            break;
                                    }
                                }
                                ustMenu();
                            break;
                            // Unlike the animal list, no header is printed before the entries.
                            case '3':
                                for (Tur newTur : turlerRepository.list()) {
                                    System.out.println("Id: " + newTur.id + " Name : " + newTur.name + " Status: " + (newTur.IsStatus ? "Active" : "Passive"));
                                }
                                ustMenu();
                                break;
                            case '4':
                                System.out.println("Üst Menüye Yönlendiriliyorsunuz...");
                                ustMenu();
                                break;
                            // Same fallback as the animal submenu: a message, the top menu, then a
                            // fresh top-level choice.
                            default:
                                System.out.println("Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)");
                                ustMenu();
                                break;
                    }
            }
        }

    }

    /**
     * Lists only the two top-level options that main handles; there is no exit option.
     */
    public static void ustMenu()
    {
        System.out.println("Hayvan İşlemi (1)");
        System.out.println("Tür işlemi (2)");

    }
    /**
     * Only prints text. It is also reprinted after an unrecognised E/H answer.
     */
    public static void altMenuHayvan()
    {
        System.out.println("Hayvan işlemlerini seçtiniz.");
        System.out.println("Ekleme için (1)");
        System.out.println("Silme içim (2)");
        System.out.println("Listelemek için (3)");
        System.out.println("Bir üst menüye dönmek için (4)");
    }
    /**
     * Printed when the species submenu opens and again after an unrecognised E/H answer in the
     * species loops.
     */
    public static void altMenuTur()
    {
        System.out.println("Tur işlemlerini seçtiniz.");
        System.out.println("Ekleme için (1)");
        System.out.println("Silme içim (2)");
        System.out.println("Listelemek için (3)");
        System.out.println("Bir üst menüye dönmek için (4)");
    }
    /**
     * Reads an integer, asking again after each token that is not one.
     */
    public static int sayiOku()
    {
        // hasNextInt blocks until a token exists; a value outside int range, such as 99999999999,
        // also fails it and is discarded.
        while (!input.hasNextInt()) {
            System.out.println("Geçersiz sayı girişi lütfen bir sayı giriniz.");
            // Discards the bad token so the next check looks at the following one; for input abc 5
            // this drops abc and returns 5.
            input.next();
        }
        return input.nextInt();
    }
}
