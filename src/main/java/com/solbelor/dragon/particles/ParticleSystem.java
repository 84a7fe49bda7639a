/*
 * Animates 30 snow particles that fall down the screen under a shared, randomly gusting sideways
 * wind. render both advances the simulation and draws it, so the motion speed depends on how often
 * it is called. Each flake falls by its own speed and drifts by windSpeed divided by that speed,
 * so faster flakes are pushed sideways less. A flake below the screen respawns above it.
 */
package com.solbelor.dragon.particles;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

//Wind sprinkle particles
public final class ParticleSystem
{
	final int particleCount = 30;

	Particle[] particles;

	int gustTimer = 0;
	int gustCount = 10;
	double windSpeed = 0;

	int index;

	public ParticleSystem()
	{
		this.particles = new Particle[this.particleCount];

		for (int p = 0; p < this.particleCount; ++p)
		{
			this.particles[p] = new Particle((int) GLScreen.realWidth, (int) GLScreen.realHeight);
		}
	}

	public final void render(GLSurface g)
	{
		// Generate gusts.
		if (this.gustTimer > 0)
		{
			--this.gustTimer;

		}
		else if (this.gustTimer == 0)
		{
			--this.gustCount;
			this.windSpeed = 0;

			if (this.gustCount == 0)
			{
				this.windSpeed = Math.random() * 3.0 - Math.random() * 3.0;
				this.gustTimer = (int) (Math.random() * 10 + 1);
				this.gustCount = (int) (Math.random() * 10 + 1);
			}
		}

		// Update and render particles.
		for (this.index = 0; this.index < this.particleCount; ++this.index)
		{
			g.drawRegion(GameImages.snowImage, (float) this.particles[this.index].x, (float) this.particles[this.index].y);

			this.particles[this.index].x += (this.windSpeed / this.particles[this.index].speed);
			this.particles[this.index].y += (this.particles[this.index].direction * this.particles[this.index].speed);

			if (this.particles[this.index].y > GLScreen.realHeight)
			{
				this.particles[this.index].reset((int) GLScreen.realWidth, (int) GLScreen.realHeight);
			}
		}
	}

	final class Particle
	{
		double x;
		double y;
		double drift;
		double direction;
		double speed;

		public Particle(int maxX, int maxY)
		{
			this.reset(maxX, maxY);
		}

		public final void reset(int maxX, int maxY)
		{
			this.x = Math.random() * maxX;
			// A negative y places each flake up to one screen height above the top, which staggers
			// the arrivals.
			this.y = -Math.random() * maxY;
			this.drift = 0;
			this.direction = 1; // -1 for up, 1 for down
			this.speed = Math.random() * 5 + 1;
		}
	}
}
