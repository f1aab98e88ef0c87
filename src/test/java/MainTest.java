/*
 * Tests drive Main.main with a scripted Scanner and capture System.out, then check both the
 * repository contents and the printed text. Main's repositories and input are static and shared by
 * every test, so they are emptied before each one. Each session ends only when the script runs out
 * of tokens, which Main surfaces as NoSuchElementException. The last test uses fresh repositories
 * directly to pin the delete rules.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import java.util.Scanner;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives Main.main with typed text; the end of the input ends the session.
 */
class MainTest {
    static final String HATA = "Geçersiz işlem girişi lütfen geçerli bir komut giriniz. (1-2-3-4)";

    /**
     * Without this emptying, records added by earlier tests would change the sizes and indexes
     * asserted later.
     */
    @BeforeEach
    void bosalt() {
        Main.hayvanlarRepository.list().clear();
        Main.turlerRepository.list().clear();
    }

    /**
     * Output is restored in finally, so a failing assertion still leaves System.out usable for
     * later tests.
     */
    static String calistir(String girdi) {
        ByteArrayOutputStream cikti = new ByteArrayOutputStream();
        PrintStream eski = System.out;
        // UTF-8 on both the stream and the decode keeps the Turkish characters intact for the text
        // comparisons.
        System.setOut(new PrintStream(cikti, true, StandardCharsets.UTF_8));
        Main.input = new Scanner(girdi);
        try {
            assertThrows(NoSuchElementException.class, () -> Main.main(new String[0]));
        } finally {
            System.setOut(eski);
        }
        return cikti.toString(StandardCharsets.UTF_8);
    }

    /**
     * Counts literal occurrences: quote stops regex meaning, and limit -1 keeps trailing empty
     * pieces, so "a.b." split on "." gives 3 pieces and a count of 2.
     */
    static int say(String metin, String parca) {
        return metin.split(java.util.regex.Pattern.quote(parca), -1).length - 1;
    }

    @Test
    void hayvanEkleme() {
        // After Tekir, the answer x prints the error and restarts the add prompts, so 6 becomes
        // Karabas's id; bes is not a number, so the age is asked again and 5 is used.
        String cikti = calistir("1 1 5 Tekir 1 3 4 x 6 Karabas 2 bes 5 4 E 7 Boncuk 1 2 4 H");
        assertEquals(3, Main.hayvanlarRepository.list().size());
        Hayvan karabas = Main.hayvanlarRepository.list().get(1);
        assertEquals("Karabas", karabas.name);
        assertEquals(2, karabas.turId);
        assertEquals(5, karabas.yas);
        assertEquals(4, karabas.ayakSayısı);
        assertTrue(karabas.IsStatus);
        assertEquals(3, say(cikti, "Hayvan sisteme eklendi."));
        assertTrue(cikti.contains(HATA + "\nHayvan işlemlerini seçtiniz."));
        assertTrue(cikti.contains("Yaşını Giriniz : \nGeçersiz sayı girişi lütfen bir sayı giriniz.\nHayvan Ayak"));
        assertTrue(cikti.endsWith("Hayvan İşlemi (1)\nTür işlemi (2)\n"));
    }

    @Test
    void hayvanSilme() {
        // Sarman reuses id 5, so deleting 5 removes two records and prints the success line twice;
        // 99 matches nothing and gives one failure.
        String cikti = calistir("1 1 5 Tekir 1 3 4 E 6 Karabas 2 5 4 E 5 Sarman 1 1 4 H 1 2 5 E 99 H");
        assertEquals(1, Main.hayvanlarRepository.list().size());
        assertEquals(6, Main.hayvanlarRepository.list().get(0).id);
        assertTrue(cikti.contains("Id: 5 Name : Tekir Status: Active\nId: 6 Name : Karabas Status: Active\n"
                + "Id: 5 Name : Sarman Status: Active\nSileceğiniz Hayvanın ID sini Giriniz: \n"
                + "Hayvan sistemden silindi\nHayvan sistemden silindi\nDevam"));
        assertEquals(1, say(cikti, "Silme işlemi başarısız."));
    }

    @Test
    void hayvanListeleme() {
        String cikti = calistir("1 1 5 Tekir 1 3 4 E 6 Karabas 2 5 4 H 1 3");
        assertTrue(cikti.contains("Hayvan Listesi\n--------------\n"
                + "Id: 5 Name : Tekir Status: Active\nId: 6 Name : Karabas Status: Active\nHayvan İşlemi (1)"));
    }

    @Test
    void turEkleme() {
        // The answer x after Kedi shows the error and the species add restarts, so 2 Kopek still
        // lands as the second species.
        String cikti = calistir("2 1 1 Kedi x 2 Kopek H");
        assertEquals(2, Main.turlerRepository.list().size());
        assertEquals("Kopek", Main.turlerRepository.list().get(1).name);
        assertEquals(2, say(cikti, "Tür başarıyla eklendi."));
        assertTrue(cikti.contains(HATA + "\nTur işlemlerini seçtiniz."));
    }

    @Test
    void turSilme() {
        // Deleting id 1 leaves only Kopek; x gives the error, then 42 is a missing id and the
        // delete fails once.
        String cikti = calistir("2 1 1 Kedi E 2 Kopek H 2 2 1 x 42 H");
        assertEquals(1, Main.turlerRepository.list().size());
        assertEquals(2, Main.turlerRepository.list().get(0).id);
        assertTrue(cikti.contains("Id: 1 Name : Kedi Status: Active\nId: 2 Name : Kopek Status: Active\n"
                + "Sileceğiniz Türün ID sini Giriniz: \nTür sistemden silindi\nDevam"));
        assertTrue(cikti.contains(HATA + "\nTur işlemlerini seçtiniz."));
        assertEquals(1, say(cikti, "Silme işlemi başarısız."));
    }

    @Test
    void turListeleme() {
        String cikti = calistir("2 1 1 Kedi E 2 Kopek H 2 3");
        assertTrue(cikti.contains("(4)\nId: 1 Name : Kedi Status: Active\nId: 2 Name : Kopek Status: Active\nHayvan İşlemi (1)"));
    }

    @Test
    void menuGezinme() {
        // Choice 4 leaves the animal menu, and 9 in the species menu is rejected and goes back to
        // the top menu; 4 leaves the species menu the second time.
        String cikti = calistir("1 4 2 9 2 4");
        assertTrue(cikti.contains("(4)\nÜst Menüye Yönlendiriliyorsunuz...\nHayvan İşlemi (1)"));
        assertTrue(cikti.contains(HATA + "\nHayvan İşlemi (1)"));
        assertEquals(2, say(cikti, "Üst Menüye Yönlendiriliyorsunuz..."));
    }

    @Test
    void depoSilmeKurali() {
        HayvanlarRepository depo = new HayvanlarRepository();
        // Two records share id 3; delete(3) must remove both, leaving only id 4.
        for (int id : new int[] {3, 4, 3}) {
            Hayvan hayvan = new Hayvan();
            hayvan.id = id;
            depo.add(hayvan);
        }
        depo.delete(3);
        assertEquals(1, depo.list().size());
        assertEquals(4, depo.list().get(0).id);
        // Three separate TurlerRepository instances are used, so the count of 1 shows they see the
        // same stored list; deleting the absent id 7 leaves it untouched.
        Tur tur = new Tur();
        tur.id = 8;
        new TurlerRepository().add(tur);
        new TurlerRepository().delete(7);
        assertEquals(1, new TurlerRepository().list().size());
    }
}
