package obvaza.wfb.ui;

/**
 * Pairs a label with a count.
 */
public class Pair
{
   /**
    * Both fields are final and are set only in the constructor.
    */
   public final String name;
   public final int count;

   public Pair(String name, int count)
   {
      this.name = name;
      this.count = count;
   }

   public String getName()
   {
      return name;
   }

   public int getCount()
   {
      return count;
   }
}
