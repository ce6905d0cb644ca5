/*
 * Storage contract for plot charges, plus a summing query over one plot's charges picked by a
 * filter string.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Plot;
import com.garritia.csd.model.PlotCharge;

import java.util.List;

public interface PlotChargeDAO {
	public boolean save(PlotCharge plotCharge);
	public boolean update(PlotCharge plotCharge);
	public boolean delete(PlotCharge plotCharge);
	public List<PlotCharge> findAllPlotCharge();
	public PlotCharge getPlotCharge(Long id);
	public Double getChargeAmt(Plot plot, String filter);
}
