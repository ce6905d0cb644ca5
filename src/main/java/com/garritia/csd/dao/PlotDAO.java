/*
 * Contract for saving, changing, removing and looking up Plot entities, either by id or all at
 * once.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Plot;

import java.util.List;

public interface PlotDAO {
	public boolean save(Plot plot);
	public boolean update(Plot plot);
	public boolean delete(Plot plot);
	public List<Plot> findAllPlot();
	public Plot getPlot(Long id);
}
