package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Interface for the chart function that has values depending on IdX.
 */
public interface ChartFunction {
  /**
   * Value of the chart function at specified index
   *
   * @param idX integer x-axis value
   * @return value of the function
   */
  double calculateAt(int idX);

  /**
   * @return minimal IdX where function is defined
   */
  int getMinIdX();

  /**
   * @return maximal IdX where function is defined
   */
  int getMaxIdX();
}
