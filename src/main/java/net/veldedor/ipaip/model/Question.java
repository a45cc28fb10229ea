/*
 * Stores one question's number, drawable id and answer code, plus the owning Entry. It also keeps
 * copies of the Entry's four identifying strings, taken at construction, so later changes to the
 * Entry's fields do not reach them.
 */
package net.veldedor.ipaip.model;

public class Question {

    public String category;
    public String year;
    public String season;
    public String timezone;

    public int number;
    public int imgId;

    public int answer;

    public Question(Entry entry, int number, int imgId, int answer) {
        this.entry = entry;
        this.number = number;
        this.imgId = imgId;
        this.answer = answer;

        this.category = entry.category;
        this.year = entry.year;
        this.season = entry.season;
        this.timezone = entry.timezone;
    }

    public Entry entry;

    public String strAnswer() {
        return _strAnswer(answer);
    }

    public String strAnswer(int answer) {
        return _strAnswer(answer);
    }

    /**
     * Maps answer codes 1 to 4 to ア, イ, ウ and エ; any other code, including 0, gives an empty
     * string. Both strAnswer overloads delegate here.
     */
    public static String _strAnswer(int a) {
        switch (a) {
            case 1:
                return "ア";
            case 2:
                return "イ";
            case 3:
                return "ウ";
            case 4:
                return "エ";
            default:
                return "";
        }
    }
}
