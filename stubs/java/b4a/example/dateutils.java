// Stand-in for the DateUtils code module: the program declares it but calls none of its subs.
package b4a.example;

public class dateutils {
}
