package obvaza.wfb.ui;

/**
 * Equality is by the content of the wrapped array, which is held by reference, not copied.
 */
public class StringArrayKey
{
   private String[] values;

   public StringArrayKey(String[] values)
   {
      this.values = values;
   }

   public String[] getValues()
   {
      return values;
   }

   /**
    * Compares the wrapped string arrays element by element.
    * @param obj Object for comparison to this instance.
    * @return true if Object obj equals this instance.
    */
   public final boolean equals(Object obj)   
   {
      if ((obj == null) || !(obj instanceof StringArrayKey))
         return false;

      StringArrayKey key = (StringArrayKey)obj;
      // Two null arrays count as equal; a null array never equals a non-null one.
      if ((key.values == null) && (values == null))
         return true;
      if ((key.values == null) || (values == null))
         return false;

      int count = values.length;
      if (count != key.values.length)
         return false;

      for (int i = 0; i < count; i++)
      {
         if (!values[i].equals(key.values[i]))
            return false;
      }

      return true;
   }

   public final int hashCode()
   {
      return java.util.Arrays.hashCode(values);
   }
}
